/*
 * Builds a POST request for url inside a coroutine scope, runs it and converts the response to a
 * nullable AgentStaffModel. The steps run in order: the scope is checked for cancellation, then
 * path, method, group and tag are set, then the caller's callback adjusts the request, and the
 * global NetConfig interceptor runs last so it sees the final request. A converter failure other
 * than cancellation or NetException is wrapped in a ConvertException that carries the response.
 */
package com.calmedor.live.modules.agent.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import com.drake.net.request.Method
import kotlinx.coroutines.ensureActive
import app.agent.model.AgentStaffModel

/**
 * 以 POST 方式请求 [url]，并将响应转换为 AgentStaffModel
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequestCoroutine2(
    url: String,
    tag: Any? = null,
    callback: (BodyRequest.() -> Unit)? = null
): AgentStaffModel? {
    val requestBuilder = BodyRequest().also { this.ensureActive() }
    requestBuilder.path = url
    requestBuilder.method = Method.POST
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, requestBuilder, tag)
    // Runs before the interceptor, so anything the callback sets can still be changed by it.
    callback?.invoke(requestBuilder)
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        requestInterceptor.interceptor(requestBuilder)
    }
    val apiResponse = requestBuilder.executeCall(
        buildNullableRequest(AgentStaffModel::class.java, requestBuilder.okHttpRequest, requestBuilder)
    )
    // Cancellation and NetException pass through unchanged, so callers can tell them apart from
    // converter failures.
    return try {
        apiResponse.request.converter()
            .onConvert(typeOf<AgentStaffModel?>().javaType, apiResponse) as AgentStaffModel?
    } catch (e: CancellationException) {
        // Rethrow cancellation as-is
        throw  e
    } catch (e: NetException) {
        // Rethrow NetException as-is without wrapping it in another exception
        throw  e
    } catch (e: Throwable) {
        throw  ConvertException(apiResponse, "An unexpected error occurred in the converter", e)
    }
}
