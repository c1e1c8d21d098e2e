/*
 * Sends a POST to the given path in the calling coroutine and converts the response into an
 * ApiResult. Setup runs in a fixed order: path and method, then group and tag from the coroutine
 * context, then the caller's block, then the global interceptor. Only after that is the call built
 * and executed.
 */
package com.calmedor.live.modules.live.ui.fragment

import apiresult.ApiResult
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.PostRequestCoroutine(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)? = null
): ApiResult? {
    // Fails fast with a CancellationException if the scope is already cancelled.
    val builder = BodyRequest().also { this.ensureActive() }
    builder.path = path
    builder.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, builder, tag)
    block?.invoke(builder) // 执行其他网络设置
    val requestInterceptor = NetConfig.requestInterceptor
    // Any configured interceptor must be an ApiRequestInterceptor, or the cast throws.
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(builder)
    }
    val call = buildNullableRequest(ApiResult::class.java, builder.okHttpRequest, builder)
    val response = executeCall(builder, call)
    try {
        // Cancellation and network exceptions propagate as they are, while any other converter
        // failure is rethrown as a ConvertException carrying the response.
        return response.request.converter().onConvert<ApiResult>(typeOf<ApiResult?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
