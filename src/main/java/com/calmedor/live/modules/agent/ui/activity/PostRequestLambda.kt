/*
 * Sends a POST to the given path from within a coroutine and converts the response into a nullable
 * AgentSellerInfo. The request is created, given its path and method, and linked to the coroutine
 * context and tag. The optional block then customises it, and only after that does the global
 * request interceptor run, so the interceptor sees the caller's changes. Cancellation and network
 * exceptions from the converter propagate unchanged, while any other failure becomes a
 * ConvertException that carries the response.
 */
package com.calmedor.live.modules.agent.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.agent.model.AgentSellerInfo
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): AgentSellerInfo? {
    // Checks for cancellation before anything is configured, so a cancelled scope throws at once
    // without building or sending a request.
    val builder = BodyRequest().also { this.ensureActive() }
    builder.setPath(path)
    builder.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, builder, tag)
    block?.invoke(builder)
    NetConfig.requestInterceptor?.interceptor(builder)
    val response = executeCall(
        builder,
        buildNullableRequest(AgentSellerInfo::class.java, builder.okHttpRequest, builder)
    )
    // Cancellation and network errors pass through; anything else thrown by the converter is wrapped
    return try {
        response.request.converter().onConvert<AgentSellerInfo?>(typeOf<AgentSellerInfo?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
