/*
 * Sends a POST request and converts its body into a nullable AgentSellerInfo. Path, method, group
 * and tag are set first and the caller's block runs after them, so anything the block sets wins.
 * The NetConfig request interceptor then sees the finished request, executeCall sends it, and the
 * request's own converter parses the response.
 */
package com.calmedor.live.modules.agent.ui.activity

import app.agent.model.AgentSellerInfo
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 发起 POST 请求并将响应转换为 AgentSellerInfo
 * @param path 请求地址
 * @param tag 请求标签
 * @param block RequestBuilder 的扩展函数, 用于修改请求的请求头/请求方式/参数等
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.DataEmptyCallback(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): AgentSellerInfo? {
    // ensureActive throws CancellationException if the scope is already cancelled, so nothing is
    // built or sent for a caller that has gone away.
    val request = BodyRequest().also { this.ensureActive() }
    val call = request.apply {
        setPath(path)
        setMethod(Method.POST)
        setGroupAndTag(this@DataEmptyCallback.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
    }

    val requestInterceptor = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(call)
    }
    val response = executeCall(call, buildNullableRequest(AgentSellerInfo::class.java, call.okHttpRequest, call))
    try {
        return response.request.converter()
            .onConvert<AgentSellerInfo>(typeOf<AgentSellerInfo?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
