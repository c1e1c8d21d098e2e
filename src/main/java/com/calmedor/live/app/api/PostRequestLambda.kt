/*
 * Builds a POST request for a path, lets the caller and the globally configured interceptor adjust
 * it, executes it, and converts the response into ApiResponse<Any> through the request's
 * converter. Conversion errors other than cancellation and NetException are wrapped in
 * ConvertException, which carries the response.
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
suspend fun postRequestLambda(
    lifecycleScope: CoroutineScope,
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): ApiResponse<Any> {
    // ensureActive throws CancellationException before any work is done if lifecycleScope is
    // already cancelled.
    val builder = BodyRequest().also { lifecycleScope.ensureActive() }.apply {
        this.path = path
        method = Method.POST
        setGroupAndTag(lifecycleScope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    }
    // The caller's block runs after the defaults, so it can override the path or method, and
    // before the interceptor, which therefore sees the block's parameters.
    block?.invoke(builder)
    NetConfig.requestInterceptor?.interceptor(builder)
    builder.okHttpRequest.setKType(typeOf<ApiResponse<Any>>())
    val response = builder.execute(builder.buildRequest())
    try {
        return response.request.converter()
            .onConvert<ApiResponse<Any>>(typeOf<ApiResponse<Any>>().javaType, response) as ApiResponse<Any>
    } catch (e: CancellationException){
        throw e
    } catch (e: NetException){
        throw e
    } catch (e: Throwable){
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
