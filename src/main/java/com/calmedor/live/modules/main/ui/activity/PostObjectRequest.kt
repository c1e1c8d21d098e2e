/*
 * Sends a POST request and converts its response into a nullable CompatHelper, using the same
 * build, execute and convert sequence as the list request. Path, method, group and tag are set
 * before the caller's block runs. The global interceptor runs last, so it can adjust anything the
 * block added.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import app.compat.CompatHelper
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostObjectRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {
    suspend operator fun invoke(scope: CoroutineScope): CompatHelper? {
        // Cancellation is checked before the request is built, so a scope that is already
        // cancelled never sends anything.
        val request = BodyRequest().also { scope.ensureActive() }.apply {
            this.path = this@PostObjectRequest.path
            method = Method.POST
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, this@PostObjectRequest.tag)
            block?.invoke(this)
            val requestInterceptor = NetConfig.requestInterceptor
            if (requestInterceptor != null) (requestInterceptor as ApiRequestInterceptor).interceptor(this)
        }

        val call = executeCall(
            request,
            buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request)
        )
        return try {
            // typeOf keeps the full type at runtime, so the converter is asked for CompatHelper
            // rather than an erased Object.
            call.request.converter().onConvert(typeOf<CompatHelper?>().javaType, call) as CompatHelper?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other converter failure is wrapped here with the call attached.
            throw ConvertException(call, "An unexpected error occurred in the converter", e)
        }
    }
}
