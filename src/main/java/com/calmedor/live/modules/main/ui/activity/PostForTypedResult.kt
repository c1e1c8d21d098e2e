/*
 * Builds a POST request for the stored path and tag, passes it through the global request
 * interceptor, executes it, and turns the response into a nullable CompatHelper with the request's
 * own converter.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * TYPE: POST
 *
 * 发送POST请求
 */
internal class PostForTypedResult(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {

    @OptIn(ExperimentalStdlibApi::class)
    @JvmSynthetic
    suspend operator fun invoke(scope: CoroutineScope): CompatHelper? {
        // Checking ensureActive first makes a cancelled scope fail before any request is built.
        val request = BodyRequest().also { scope.ensureActive() }.apply {
            this.path = this@PostForTypedResult.path
            method = Method.POST
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, this@PostForTypedResult.tag)
            // The caller's block runs last, so it can add params or override the path, method and
            // tag set above.
            block?.invoke(this)
        }
        // Runs after the block so the interceptor sees the final parameters.
        NetConfig.requestInterceptor?.interceptor(request)
        val response = executeCall(
            request,
            buildNullableRequest(
                CompatHelper::class.java,
                request.okHttpRequest,
                request
            )
        )
        // Converter failures other than cancellation and network errors are wrapped
        try {
            // A null result from the converter is returned as null.
            return response.request.converter()
                .onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // The wrapper keeps the response and carries the original exception as its cause.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
