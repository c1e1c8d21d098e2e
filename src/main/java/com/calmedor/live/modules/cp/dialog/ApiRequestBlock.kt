/*
 * Returns a suspend lambda that builds a POST BodyRequest for the given path, executes it and
 * converts the response into an ApiResponse. Group and tag come from the running coroutine's
 * context. The caller's block runs before the global interceptor, so the interceptor sees the
 * final parameters. Cancellation and NetException pass through unchanged, and any other converter
 * failure is wrapped in a ConvertException.
 */
package com.calmedor.live.modules.cp.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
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

/**
 * 在当前协程作用域内构建并执行 POST 请求，返回转换后的结果
 *
 * @param path 接口地址
 * @param tag 请求标记
 * @param block 动态指定请求参数
 */
@OptIn(ExperimentalStdlibApi::class)
fun ApiRequestBlock(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): suspend CoroutineScope.() -> ApiResponse<Any?>? = {
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.let {
        (it as ApiRequestInterceptor).interceptor(request)
    }
    val response = executeCall(
        request,
        buildNullableRequest(ApiResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // Uses the converter attached to the request, which the block or interceptor may have
        // replaced, with the nullable ApiResponse type.
        response.request.converter().onConvert<ApiResponse<Any?>>(typeOf<ApiResponse<Any?>?>().javaType, response)
    } catch (e: CancellationException) {
        // Rethrown as is so that coroutine cancellation is not reported as a conversion failure.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Keeps the response with the error so the failure can be traced to the call.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
