/*
 * Sends a POST request and converts its body to ApiResponse<String?>. The builder is created after
 * a cancellation check. It then gets its path and method, its group and tag, the caller's block,
 * and last the global request interceptor, so the interceptor sees the caller's params. The
 * converted response is returned, or the failure is thrown on.
 */
package com.calmedor.live.common.ui.vm

import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postBaseResponseRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?
): ApiResponse<String?> {
    // 创建请求
    val builder = BodyRequest().also { this.ensureActive() }
    builder.setPath(path)
    // These are set before block runs, so block or the interceptor can still override the path or
    // method.
    builder.method = Method.POST

    // 设置 请求组 和 标签
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, builder, tag)

    // 初始化请求
    block?.invoke(builder)

    // 请求拦截
    NetConfig.requestInterceptor?.interceptor(builder)

    // 执行请求
    val response = executeCall(
        builder,
        buildKTypeNullableRequest(String::class.java, KTypeProjection, ApiResponse::class.java, builder.okHttpRequest, builder)
    )

    // Cancellation and NetException pass through unchanged. Any other converter error is wrapped
    // in a ConvertException that carries the response.
    return try {
        val converter = response.request.converter()
        converter.onConvert<ApiResponse<String?>>(typeOf<ApiResponse<String?>>().javaType, response) as ApiResponse<String?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
