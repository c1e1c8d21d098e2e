/*
 * Performs the same POST-and-convert sequence under the name postForListAlt and returns a nullable
 * list of OrderDetailsModel. The request is set up, executed against a List<OrderDetailsModel>
 * type description and decoded by its converter. Cancellation and network exceptions pass straight
 * through, and anything else raised while converting is wrapped with the response.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.agent.model.OrderDetailsModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * 期望响应是 [List]
 *
 * @param path 请求的地址
 * @param tag 取消请求的标签
 * @param block 可对单个请求配置
 */
@OptIn(ExperimentalStdlibApi::class)
public suspend inline fun CoroutineScope.postForListAlt(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): List<OrderDetailsModel>? {
    // The scope is checked before the request exists, so a cancelled coroutine throws here instead
    // of sending anything.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        this.path = path
        this.method = Method.POST
        setGroupAndTag(this@postForListAlt.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // This runs after the defaults and before the interceptor, so the caller's settings can
        // still be changed by the interceptor.
        block?.invoke(this)
        // The interceptor is cast to ApiRequestInterceptor, so any other configured type throws.
        NetConfig.requestInterceptor?.let { (it as ApiRequestInterceptor).interceptor(this) }
    }
    val response = executeCall(
        request,
        buildNullableKTypeRequest(
            OrderDetailsModel::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request
        )
    )
    // 转换器中的意外错误统一包装为 ConvertException
    try {
        return response.request.converter()
            .onConvert<List<OrderDetailsModel>>(typeOf<List<OrderDetailsModel>?>().javaType, response)
    } catch (e: CancellationException) {
        // Cancellation is passed on unchanged so that the coroutine still stops normally.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
