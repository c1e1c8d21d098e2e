/*
 * Suspend helper that builds a POST BodyRequest, lets the caller and the configured interceptor
 * fill it in, executes it and converts the body to a reified nullable type. The steps run in a
 * fixed order: the path and method are set, the group and tag are attached from the coroutine
 * context, the caller's block runs, the interceptor runs, and only then is the call made.
 */
package com.calmedor.live.modules.main.adapter

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * Sends a POST request to [path] and converts the response body to [T].
 * Errors thrown by the converter, other than cancellation and network errors, are wrapped in a [ConvertException].
 */
suspend inline fun <reified T : Any> CoroutineScope.PostRequestSuspend( path: String,tag:Any? = null,noinline block: (BodyRequest.() -> Unit)? = null):T? {
    // Throws if the calling scope is already cancelled, so no request is built or sent for a dead
    // scope.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request,tag)
    block?.invoke(request)
    (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(T::class.java, request.okHttpRequest, request))
    try {
        // The reified T is passed as a nullable Java type, so the converter may return null for an
        // empty body.
        return response.request.converter().onConvert(typeOf<T?>().javaType, response)
    } catch (e: CancellationException) {
        // Cancellation and network errors pass through unchanged; only other converter errors are
        // wrapped.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
