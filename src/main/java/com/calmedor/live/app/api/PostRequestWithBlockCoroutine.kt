/*
 * Runs the same POST pipeline as postRequest: path, method, group and tag, the caller's block, the
 * global interceptor, then execution and conversion to ApiResponse<Any>.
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

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.postRequestWithBlock(path: String, tag: Any? = null, block: (BodyRequest.()-> Unit)? = null):ApiResponse<Any> {
    // ensureActive throws if the scope was cancelled, so no request is built for a dead scope.
    val requestBuilder = BodyRequest().also { this.ensureActive() }
    requestBuilder.setPath(path)
    requestBuilder.setMethod(Method.POST)
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
    block?.invoke(requestBuilder)
    // Runs last, so it can override anything the block set.
    NetConfig.requestInterceptor?.interceptor(requestBuilder)
    // Records the expected result type on the OkHttp request for the converter.
    requestBuilder.okHttpRequest.setKType(typeOf<ApiResponse<Any>>())
    val request = requestBuilder.buildRequest()
    val response = requestBuilder.execute(request)
    try {
        return response.request.converter()
            .onConvert<ApiResponse<Any>>(typeOf<ApiResponse<Any>>().javaType, response) as ApiResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and NetException pass through unchanged; any other converter failure
        // becomes a ConvertException carrying the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
