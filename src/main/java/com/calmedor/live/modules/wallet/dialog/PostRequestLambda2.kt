/*
 * Sends a POST to the given path and converts the reply into a nullable OrderDetailsModel. It
 * follows the same order as the list variant: base settings, then the optional block, then the
 * global interceptor, then execution.
 */
package com.calmedor.live.modules.wallet.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.agent.model.OrderDetailsModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
@JvmName("postRequestLambda2")
suspend fun CoroutineScope.postRequestLambda(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): OrderDetailsModel? {
    // 创建请求并设置基本参数
    val request = BodyRequest().also { this.ensureActive() }.apply {
        this.path = path
        this.method = Method.POST  // 设置HTTP方法
        setGroupAndTag(this@postRequestLambda.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    }
    // 执行请求配置lambda
    block?.invoke(request)
    // 拦截器处理
    val interceptor = (NetConfig.requestInterceptor ?: NetConfig.requestInterceptor)
    interceptor?.interceptor(request)

    // Built for a single OrderDetailsModel type, unlike the list request, which adds a
    // KTypeProjection and a List container class.
    val response = executeCall(
        request,
        buildNullableRequest(OrderDetailsModel::class.java, request.okHttpRequest, request)
    )
    // 转换响应，转换器中的其他异常包装为 ConvertException
    try {
        return response.request.converter()
            .onConvert(typeOf<OrderDetailsModel?>().javaType, response) as OrderDetailsModel?
    } catch (e: CancellationException) {
        // Cancellation and network errors pass through unchanged, so callers can tell them apart
        // from conversion failures.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
