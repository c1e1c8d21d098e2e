/*
 * Builds a POST BodyRequest, applies the caller's block and then the global interceptor, and
 * executes it. It passes the response to the request's converter with the reified R? type, so the
 * converter produces an instance of R or null.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Sends a POST request to [path] and converts the response body into a single [R].
 * Failures thrown by the converter, other than cancellation and net errors, are wrapped in [ConvertException].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified R : Any> CoroutineScope.postObjectRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): R? {
    // Throws CancellationException if the scope is already cancelled, so nothing is built or sent
    // for a cancelled caller.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the interceptor, so the interceptor sees the final path,
    // method and params.
    if (block != null) request.block()
    NetConfig.requestInterceptor?.interceptor(request)
    // Only R's class is passed, unlike the list variants, because the result is a single object.
    val response = executeCall(request, buildNullableRequest(R::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter().onConvert<R>(typeOf<R?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
