/*
 * Builds and executes a POST request to the given path and converts the reply into an
 * ApiResponse<Any>. The caller's block configures the request before the global interceptor sees
 * it. The expected type is stored on the OkHttp request before execution so the converter can read
 * it.
 */
package com.calmedor.live.app.api

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.user2.ApiResponse
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * POST请求方法，结果转换为 ApiResponse
 */
private suspend fun CoroutineScope.postApiRequestAlt(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?,
): ApiResponse<Any> {
    // ensureActive throws if the scope is already cancelled, so no request is built for a dead
    // scope.
    val requestBuilder = BodyRequest().also { this.ensureActive() }
    requestBuilder.path = path
    requestBuilder.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
    block?.invoke(requestBuilder)
    NetConfig.requestInterceptor?.interceptor(requestBuilder)
    requestBuilder.okHttpRequest.setKType(typeOf<ApiResponse<Any>>())
    val response = executeCall(requestBuilder, requestBuilder.buildRequest())
    try {
        return response.request.converter()
            .onConvert(typeOf<ApiResponse<Any>>().javaType, response) as ApiResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Converter failures other than cancellation or NetException reach callers as a
        // ConvertException that carries the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
