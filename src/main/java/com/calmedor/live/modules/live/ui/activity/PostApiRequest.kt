/*
 * Builds and runs a POST request in the calling coroutine and converts the reply into
 * ApiResponse<Any?>. A BodyRequest gets its path and method, is grouped and tagged from the
 * coroutine context, is customized by the optional block, and then passes through the global
 * request interceptor before its OkHttp request is executed. Converter failures other than
 * cancellation and NetException are wrapped in ConvertException.
 */
package com.calmedor.live.modules.live.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.user2.ApiResponse
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 执行一个 POST 请求。
 *
 * @param path 请求的 URL 路径。
 * @param tag 用于标记请求的标签。
 * @param block 在请求执行前，对原始 [RequestBuilder] 进行一些自定义配置的回调。
 * @return 返回一个封装了服务器响应的 [ApiResponse] 对象。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postApiRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?,
): ApiResponse<Any?> {
    // Checks for cancellation before any setup, so a cancelled scope throws instead of building a
    // request.
    val builder = BodyRequest().also { this.ensureActive() }
    builder.path = path
    builder.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, builder, tag)
    block?.invoke(builder)
    // Runs after the caller's block, so the global interceptor sees the caller's settings.
    NetConfig.requestInterceptor?.interceptor(builder)
    val okHttpRequest = builder.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = executeCall(
        builder,
        buildKTypeNullableRequest(Any::class.java, companion, ApiResponse::class.java, okHttpRequest, builder),
    )
    try {
        return response.request.converter()
            .onConvert<Any?>(typeOf<ApiResponse<Any?>>().javaType, response) as ApiResponse<Any?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
