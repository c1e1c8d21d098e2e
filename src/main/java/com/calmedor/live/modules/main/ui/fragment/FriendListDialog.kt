/*
 * Sends a POST to the given path and converts the reply to ApiModels inside the calling coroutine
 * scope. The request is built, tagged from the coroutine context, shaped by the caller's block,
 * then passed through the global interceptor before executeCall runs it. Conversion failures other
 * than cancellation and NetException come back wrapped as ConvertException.
 */
package com.calmedor.live.modules.main.ui.fragment

import agent.ApiModels
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 发起 POST 请求并将响应转换为 [ApiModels]
 */
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.postRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): ApiModels? {
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs before the interceptor, so the interceptor sees the parameters the caller set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(ApiModels::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter()
            .onConvert<ApiModels>(typeOf<ApiModels?>().javaType, response)
    } catch (e: CancellationException) {
        // Cancellation passes through unwrapped so coroutine cancellation keeps working.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
