/*
 * POSTs to a path and converts the response body to AgentBalance, with the same build, intercept,
 * execute and convert steps as the other post helpers.
 */
package com.calmedor.live.modules.agent.dialog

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
import app.agent.model.AgentBalance
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

// POST 请求并解析为余额
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postBalanceRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): AgentBalance? {
    // ensureActive aborts with CancellationException if the scope is already cancelled.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    // Called after block so the interceptor sees the caller's params.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(AgentBalance::class.java, request.okHttpRequest, request))
    try {
        // A body that converts to null returns null rather than throwing.
        return response.request.converter()
            .onConvert(typeOf<AgentBalance?>().javaType, response) as AgentBalance?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
