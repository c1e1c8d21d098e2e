/*
 * Builds a POST request for a path, applies the caller's block and the global request interceptor,
 * sends it through executeCall, and converts the response to ApiResponse<Any> using the converter
 * attached to the request. Cancellation and NetException pass through unchanged, and any other
 * conversion failure becomes a ConvertException holding the response.
 */
package com.calmedor.live.app.api

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.user2.ApiResponse
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun postRequestTypedLambda(
    lifecycleScope: CoroutineScope,
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): ApiResponse<Any> {
    val builder = BodyRequest().also { lifecycleScope.ensureActive() }.apply {
        this.path = path
        method = Method.POST
        setGroupAndTag(lifecycleScope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    }
    block?.invoke(builder)
    NetConfig.requestInterceptor?.interceptor(builder)
    // Records the expected ApiResponse<Any> type on the OkHttp request builder before buildRequest
    // runs, so the built request carries it.
    builder.okHttpRequest.setKType(typeOf<ApiResponse<Any>>())
    val response = executeCall(builder, builder.buildRequest())
    try {
        return response.request.converter()
            .onConvert(typeOf<ApiResponse<Any>>().javaType, response) as ApiResponse<Any>
    } catch (e: CancellationException){
        throw e
    } catch (e: NetException){
        throw e
    } catch (e: Throwable){
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
