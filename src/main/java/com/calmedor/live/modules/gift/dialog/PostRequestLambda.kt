/*
 * Builds a POST request for the given path, runs it, and converts the response into an ApiResponse
 * that may be null. The request gets its group and tag from the coroutine context first, then the
 * caller's block configures it, and the global interceptor runs last, so the interceptor sees the
 * final settings.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.user2.ApiResponse
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): ApiResponse? {
    // Throws at once if the scope is already cancelled, so no request is built for dead work.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(ApiResponse::class.java, request.okHttpRequest, request))
    // Cancellation and network exceptions pass through unchanged; any other converter failure is
    // wrapped in a ConvertException that carries the response.
    try {
        return response.request.converter().onConvert<ApiResponse>(typeOf<ApiResponse?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
