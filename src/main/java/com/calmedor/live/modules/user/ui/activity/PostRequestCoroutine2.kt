/*
 * Builds a POST request, sends it from the calling coroutine and converts the response into
 * ApiResponse<CompatHelper?>. Setup runs in a fixed order: path, method, group and tag from the
 * coroutine context, the caller's block, then the global request interceptor, which therefore sees
 * the caller's parameters.
 */
package com.calmedor.live.modules.user.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import app.user2.ApiResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * CoroutineScope 的扩展函数，发起POST请求并转换为 ApiResponse<CompatHelper?>
 *
 * @param path 链接地址，相对链接
 * @param tag 标签
 * @param block 请求参数配置
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)? = null
): ApiResponse<CompatHelper?> {
    // Throws CancellationException before any request work is done if the calling scope is no
    // longer active.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildKTypeNullableRequest(
            CompatHelper::class.java, KTypeProjection.Companion,
            ApiResponse::class.java, request.okHttpRequest, request
        )
    )
    // Cancellation and network exceptions pass through unchanged, while any other converter
    // failure is wrapped in a ConvertException that carries the response.
    try {
        return response.request.converter()
            .onConvert<ApiResponse<CompatHelper?>>(
                typeOf<ApiResponse<CompatHelper?>>().javaType, response
            ) as ApiResponse<CompatHelper?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
