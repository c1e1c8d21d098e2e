/*
 * Sends a POST request to the given path and converts the response into a nullable
 * AgentSellerInfo. It follows the same build, intercept, execute and convert order as
 * postListRequest.
 */
package com.calmedor.live.modules.agent.ui.activity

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
import app.agent.model.AgentSellerInfo
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * 发送POST请求并解析响应
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.postRequest(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)? = null
): AgentSellerInfo? {
    // Fails fast with a cancellation exception if the scope is no longer active.
    val requestBuilder = BodyRequest().also { this.ensureActive() }
    requestBuilder.path = path
    requestBuilder.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler, requestBuilder, tag)
    block?.invoke(requestBuilder)
    // The interceptor is optional; when none is configured, the request goes out as built.
    NetConfig.requestInterceptor?.interceptor(requestBuilder)
    val okResponse = executeCall(
        requestBuilder,
        buildNullableRequest(AgentSellerInfo::class.java, requestBuilder.okHttpRequest, requestBuilder)
    )
    try {
        // The target type is the nullable AgentSellerInfo, so a converter that returns null yields
        // null rather than a cast failure.
        return okResponse.request.converter().onConvert(typeOf<AgentSellerInfo?>().javaType, okResponse) as AgentSellerInfo?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
    }
}
