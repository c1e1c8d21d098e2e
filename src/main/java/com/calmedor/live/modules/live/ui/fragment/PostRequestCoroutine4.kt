/*
 * Sends a POST with the Net request library from inside a coroutine and converts the response into
 * T. It builds a BodyRequest, binds it to the coroutine context and tag, and applies the caller's
 * block. Then it applies the global interceptor, so the interceptor sees the caller's changes.
 * Finally it executes the request and hands the response to the request's converter.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.PostRequestCoroutine4(
    url: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): T? {
    // Throws CancellationException before any setup when the scope is already cancelled.
    val request = BodyRequest().also { this.ensureActive() }
    request.path = url
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    if (block != null) request.block()

    // Apply the globally configured interceptor before the call runs.
    val interceptor = NetConfig.requestInterceptor
    if (interceptor != null) {
        interceptor.interceptor(request)
    }

    val okHttpRequest = buildNullableRequest(T::class.java, request.okHttpRequest, request)
    val response = request.executeCall(okHttpRequest)
    // Cancellation and Net's own exceptions pass through unchanged; any other converter failure is
    // wrapped in a ConvertException that carries the response.
    return try {
        // typeOf keeps the full generic type, so a T such as List<Foo> converts with its element
        // type instead of the erased class.
        response.request.converter().onConvert(typeOf<T?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
