/*
 * Builds and sends a POST request to the given path, then converts the response into a nullable
 * CompatHelper. The request is set up in a fixed order. First come path and method, then
 * setGroupAndTag with the calling coroutine's context and tag, then the caller's block, and last
 * NetConfig.requestInterceptor if one is set, so the interceptor sees the caller's changes.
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
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive
import com.drake.net.request.converter

class PostRequestLambda2(private val path: String, private val tag: Any?, private val block: Function1<BodyRequest, Unit>?) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun CoroutineScope.invoke(): CompatHelper? {
        // ensureActive throws before anything is built if the calling scope is already cancelled.
        val request = BodyRequest().also { this.ensureActive() }.apply {
            this.path = this@PostRequestLambda2.path
            this.method = Method.POST
            setGroupAndTag(this@invoke.coroutineContext, CoroutineExceptionHandler.Key, this, this@PostRequestLambda2.tag)
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
        }
        val response = executeCall(request,buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request))
        // Cancellation and network exceptions pass through unchanged, while any other converter
        // failure is wrapped in a ConvertException that carries the response.
        return try {
            response.request.converter().onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
