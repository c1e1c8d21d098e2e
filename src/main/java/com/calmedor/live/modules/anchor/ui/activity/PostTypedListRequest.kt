/*
 * Builds a POST BodyRequest and lets the caller's block and then the global interceptor modify it.
 * It executes the request and converts the response through the request's converter using the
 * reified List<R>? type, so the converter knows each element should be an R.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Sends a POST request to [path] and converts the response body into a list of [R].
 * Failures thrown by the converter, other than cancellation and net errors, are wrapped in [ConvertException].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified R : Any> CoroutineScope.postTypedListRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): List<R>? {
    // Throws CancellationException if the scope is already cancelled, before any request work
    // happens.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs first, so the interceptor that follows sees the path, method and parameters
    // the caller set.
    if (block != null) request.block()
    NetConfig.requestInterceptor?.interceptor(request)
    // R and List are passed separately so the call is set up for a list whose elements are R.
    val response = executeCall(
        request,
        buildNullableKTypeRequest(R::class.java, KTypeProjection.Companion, List::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter().onConvert<List<R>>(typeOf<List<R>?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
