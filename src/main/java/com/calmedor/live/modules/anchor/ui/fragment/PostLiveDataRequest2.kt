/*
 * Sends a POST request to a caller-given path and returns the body converted to a non-null
 * LiveDataModel. The builder is set up in a fixed order: path and method, then group and tag, then
 * the caller's block, and last the global interceptor, so the interceptor sees the caller's
 * changes. Converter failures other than cancellation or network errors are rethrown as
 * ConvertException carrying the response. A null converter result fails the non-null cast and is
 * wrapped in the same way.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import app.live.model.LiveDataModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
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
 * 定义一个 suspend 函数，用于通过 POST 方式发送数据并将响应转换为 LiveDataModel
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postLiveDataRequest2(
    url: String, // 请求的 URL 地址
    tag: Any? = null, // 标签，用于标识不同的请求，可用于取消请求等操作
    block: (BodyRequest.() -> Unit)? = null // 可选的请求构建代码块
): LiveDataModel {
    // 创建请求构建器
    val builder = BodyRequest().also { this.ensureActive() }
    builder.setPath(url)
    builder.method = Method.POST
    // 设置异常处理器和标签
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, builder, tag)
    // 如果提供了请求构建代码块，则执行该代码块进行自定义请求配置
    block?.invoke(builder)
    // 应用请求拦截器
    NetConfig.requestInterceptor?.interceptor(builder)
    // 执行请求并获取响应
    val response = executeCall(builder, buildNonNullRequest(LiveDataModel::class.java, builder.okHttpRequest, builder))
    // 尝试将响应转换为目标类型
    try {
        // 根据请求获取转换器，并将响应转换为目标类型
        return response.request.converter().onConvert<LiveDataModel>(typeOf<LiveDataModel>().javaType, response) as LiveDataModel
    } catch (e: CancellationException) {
        // These two catches must stay ahead of the Throwable catch, or cancellation and network
        // errors would be wrapped as conversion errors.
        throw e // 如果请求被取消，重新抛出取消异常
    } catch (e: NetException) {
        throw e // 如果是网络异常，重新抛出
    } catch (e: Throwable) {
        // 如果是其他异常，包装成转换异常并抛出
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
