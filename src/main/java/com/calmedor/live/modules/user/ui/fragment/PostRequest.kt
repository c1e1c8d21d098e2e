/*
 * Builds and executes a POST body request for a path and converts the response into a single
 * reified type. The steps match postListCall, except for the target type given to the request
 * builder and the converter.
 */
package com.calmedor.live.modules.user.ui.fragment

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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * Sends a POST request to [path] and converts the response body into [T].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): T? {
    // Throws if the calling scope is already cancelled, before the request is set up.
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    this.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
    // Caller parameters are added before the global interceptor runs, so the interceptor sees
    // them.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(T::class.java, request.okHttpRequest, request))
    try {
        // Cancellation and network exceptions pass through unchanged. Any other converter failure
        // is rethrown as a ConvertException that holds the response.
        return response.request.converter().onConvert(typeOf<T?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
