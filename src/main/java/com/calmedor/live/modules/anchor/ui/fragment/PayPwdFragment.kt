/*
 * Sends a POST through the drake net stack and returns its body converted to a non-null T. The
 * request takes its group and tag from the coroutine context, then configBlock and the global
 * interceptor run on it. Converter failures are wrapped in ConvertException.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.liveDataRequest(path: String, tag: Any? = null, configBlock: (BodyRequest.() -> Unit)? = null): T {
    // ensureActive throws if the scope is already cancelled, so no request is built for a
    // cancelled caller.
    val request = BodyRequest().also { this.ensureActive() }

    request.path = path

    request.method = Method.POST

    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)

    // This runs after the defaults, so setting path or method here overrides them.
    configBlock?.invoke(request)

    // The interceptor sees the request after configBlock, before the OkHttp request is built.
    NetConfig.requestInterceptor?.interceptor(request)

    val okHttpRequest = request.okHttpRequest

    val response = executeCall(request, buildNonNullRequest(T::class.java, okHttpRequest, request))

    // typeOf keeps generic arguments, so a List<String> result converts as List<String> and not as
    // a raw List.
    val resultType = typeOf<T>().javaType

    // Cancellation and NetException pass through unchanged. Every other throwable becomes a
    // ConvertException holding the response.
    return try {
        response.request.converter().onConvert(resultType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
