/*
 * Sends a POST request through the Net library and converts the body to ApiResponse<Any>. The
 * builder gets its path and method, then group and tag, then the caller's block, then the global
 * interceptor, before it runs.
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
 suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): ApiResponse<Any> {
    // Throws at once if the scope is already cancelled, so no request is built.
    val requestBuilder = BodyRequest().also { this.ensureActive() }
    
    // 设置 POST 请求
    requestBuilder.setPath(path)
    requestBuilder.setMethod(Method.POST)
    
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
    // 调用自定义配置块
    block?.invoke(requestBuilder)
    // Runs after the caller's block, so the global interceptor sees, and can change, the final
    // parameters.
    NetConfig.requestInterceptor?.interceptor(requestBuilder)
    // 创建 OkHttp Request
    requestBuilder.okHttpRequest.setKType(typeOf<ApiResponse<Any>>())
    val request = requestBuilder.buildRequest()
    // Execution sits outside the try, so errors raised here propagate unwrapped.
    val response = requestBuilder.execute(request)
    try {
        return response.request.converter()
            .onConvert<ApiResponse<Any>>(typeOf<ApiResponse<Any>>().javaType, response) as ApiResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter error is wrapped, keeping the response for diagnosis.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
