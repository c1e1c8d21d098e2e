/*
 * Builds and sends a POST to the given path, then converts the response into a nullable
 * RedEnvelopeConfig. The request is set up in a fixed order: path and method, group and tag, the
 * caller's block, then the global interceptor, so the interceptor sees the caller's parameters.
 */
package com.calmedor.live.modules.live.ui.vm

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import app.room.model.RedEnvelopeConfig
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostRequest(
    private val postPath: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {

    suspend operator fun CoroutineScope.invoke(): RedEnvelopeConfig? {
        // ensureActive throws CancellationException if the scope is already cancelled, before any
        // request is built.
        val request = BodyRequest().also { this.ensureActive() }
        request.path = postPath
        request.method = Method.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        // The interceptor is optional; when none is configured, the request goes out as built.
        val interceptor = NetConfig.requestInterceptor
        if (interceptor != null) {
            interceptor.interceptor(request)
        }
        val nullableRequest = buildNullableRequest(
            RedEnvelopeConfig::class.java,
            request.okHttpRequest,
            request
        )
        val response = executeCall(request, nullableRequest)
        return try {
            val converter = response.request.converter()
            // Cancellation and NetException pass through unchanged; any other converter error is
            // wrapped in a ConvertException that carries the response.
            converter.onConvert(typeOf<RedEnvelopeConfig?>().javaType, response) as
                    RedEnvelopeConfig?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(
                response,
                "An unexpected error occurred in the converter",
                e
            )
        }
    }
}
