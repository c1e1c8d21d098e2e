/*
 * Sends a POST to the given path and converts the reply into a nullable list of PayChannelModel.
 * The request gets its path, method, group and tag first, then the optional block runs so it can
 * add parameters or override those settings, then the global request interceptor sees the finished
 * request, and only then is the call executed. Conversion failures other than cancellation and
 * NetException are wrapped in a ConvertException that carries the response.
 */
package com.calmedor.live.modules.wallet.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import app.model3.PayChannelModel
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * POST 请求实现，使用列表类型和KTypeProjection
 *
 * @param path 请求路径
 * @param tag 请求标签
 * @param block 请求配置lambda
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.listPostRequestLambda(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): List<PayChannelModel>? {


    // Throws CancellationException before anything is configured if the calling scope is already
    // cancelled.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        this.path = path
        this.method = Method.POST  // 设置HTTP方法
        setGroupAndTag(this@listPostRequestLambda.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    }

    // 执行配置lambda
    block?.invoke(request)

    // 拦截器处理
    val interceptor = (NetConfig.requestInterceptor ?: NetConfig.requestInterceptor)
    // Runs after the block, so the interceptor sees the caller's parameters.
    interceptor?.interceptor(request)

    val response = executeCall(
        request,
        buildNullableKTypeRequest(
            PayChannelModel::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request
        )
    )
    // 转换响应，转换器中的其他异常包装为 ConvertException
    try {
        return response.request.converter()
            .onConvert(typeOf<List<PayChannelModel>?>().javaType, response) as List<PayChannelModel>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
