/*
 * Sends a POST to the given path and returns the converted ApiResponse<Any>, using the same steps
 * as postApiRequestAlt. Those steps are building the request, tagging it, applying the caller's
 * configuration and the global interceptor, executing it with its type set, and converting the
 * result.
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
 * POST请求方法
 */
@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.postApiRequestCopy(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?,
): ApiResponse<Any> {
    val requestBuilder = BodyRequest().also { this.ensureActive() }
    requestBuilder.path = path
    requestBuilder.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
    block?.invoke(requestBuilder)
    // Runs after the caller's block, so the global interceptor can see or override whatever the
    // block set.
    NetConfig.requestInterceptor?.interceptor(requestBuilder)

    requestBuilder.okHttpRequest.setKType(typeOf<ApiResponse<Any>>())
    val response = executeCall(requestBuilder, requestBuilder.buildRequest())
    try {
        return response.request.converter()
            .onConvert(typeOf<ApiResponse<Any>>().javaType, response) as ApiResponse<Any>
    } catch (e: CancellationException) {
        // Cancellation and NetException are rethrown as they are, so they are not wrapped in the
        // ConvertException below.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
