/*
 * Builds a POST body request for a path, tags it with the calling coroutine's context, lets the
 * caller's block and then the global interceptor add to it, executes it and converts the response
 * into a list of the reified element type. Converter failures other than cancellation and network
 * exceptions are wrapped, so callers see one exception type that carries the response.
 */
package com.calmedor.live.modules.user.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * Sends a POST request to [path] and converts the response body into a list of [T].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.postListCall(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): List<T>? {
    // Throws if the calling scope is already cancelled, before any request work is done.
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    this.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Runs after the caller's block, so the interceptor sees the parameters the caller added.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildNullableKTypeRequest(T::class.java, KTypeProjection.Companion, List::class.java, request.okHttpRequest, request)
    )
    try {
        // The reified T lets typeOf build the full List<T> type, so the converter gets the element
        // type and not a raw List.
        return response.request.converter().onConvert(typeOf<List<T>?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
