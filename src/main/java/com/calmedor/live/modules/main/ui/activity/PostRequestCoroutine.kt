/*
 * Performs a POST to a path inside the calling coroutine and converts the response body to a
 * nullable List<String> with the request's converter. The request is tagged from the coroutine
 * context, adjusted by the optional block, passed through the global request interceptor and then
 * executed.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(path: String, tag: Any? = null, block: ((BodyRequest) -> Unit)? = null): List<String>? {
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs after tagging and before interception, so the interceptor sees its changes.
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    // A configured interceptor must be an ApiRequestInterceptor for this cast to succeed.
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val okHttpRequest = request.okHttpRequest
    val response = executeCall(
        request,
        buildNullableKTypeRequest(String::class.java, KTypeProjection.Companion, List::class.java, okHttpRequest, request)
    )
    // Cancellation and NetException are rethrown unchanged. Any other converter error is wrapped
    // in a ConvertException that carries the response.
    try {
        return response.request.converter()
            .onConvert(typeOf<List<String>?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
