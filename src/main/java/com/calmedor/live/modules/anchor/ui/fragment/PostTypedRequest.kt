/*
 * Sends a POST request to a caller-given path and returns the body converted to ItemModels, or
 * null when the converter yields null. Setup runs in order: path and method, then group and tag,
 * then the caller's block, then the global interceptor, which therefore sees the caller's edits.
 * Cancellation and network errors pass through unchanged. Any other converter failure is wrapped
 * in ConvertException with the response attached.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import model.ItemModels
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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ensureActive

/**
 * 定义一个 suspend 函数，用于通过 POST 方式发送数据并将响应转换为 ItemModels（可为空）
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postTypedRequest(
    url: String, // 请求的 URL 地址
    tag: Any? = null, // 标签，用于标识不同的请求，可用于取消请求等操作
    block: (BodyRequest.() -> Unit)? = null // 可选的请求构建代码块，用于自定义请求配置
): ItemModels? {
    // 创建请求构建器，将当前协程作用域与请求关联
    val builder = BodyRequest().also { this.ensureActive() }
    // Path and method are set before the block runs, so the block can still change either one, and
    // the interceptor sees the final values.
    builder.setPath(url)
    builder.method = Method.POST
    // 将当前协程的异常处理器和标签设置到请求上
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, builder, tag)
    // 如果提供了请求构建代码块，则执行该代码块进行自定义请求配置
    block?.invoke(builder)
    // 应用请求拦截器，可用于修改请求或添加通用配置
    NetConfig.requestInterceptor?.interceptor(builder)
    // 执行请求并获取响应
    val response = executeCall(builder, buildNullableRequest(ItemModels::class.java, builder.okHttpRequest, builder))
    // 尝试将响应转换为目标类型
    try {
        // 根据请求获取转换器，并将响应转换为目标类型
        return response.request.converter().onConvert(typeOf<ItemModels?>().javaType, response) as ItemModels?
    } catch (e: CancellationException) {
        // 如果请求被取消，重新抛出取消异常
        throw e
    } catch (e: NetException) {
        // 如果是网络异常，重新抛出
        throw e
    } catch (e: Throwable) {
        // 如果是其他异常，包装成转换异常并抛出
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
