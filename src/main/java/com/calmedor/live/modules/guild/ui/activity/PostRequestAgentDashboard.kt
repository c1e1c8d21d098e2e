/*
 * Builds a POST request to the given path, lets the caller configure it, executes it and converts
 * the body into a nullable AgentDashboard. Cancellation and NetException reach the caller
 * unchanged; any other converter failure is wrapped in a ConvertException that carries the
 * response.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import guild.model.AgentDashboard
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.converter
import com.drake.net.request.Method
import kotlinx.coroutines.ensureActive

/** Sends a POST request and converts the response body, which may be null. */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postRequestAgentDashboard(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?,
): AgentDashboard? {
    // ensureActive throws before any request is built if the calling scope is already cancelled.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        this.path = path
        method = Method.POST
        setGroupAndTag(this@postRequestAgentDashboard.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // The caller's block runs after path and method are set, so it can add params or overwrite
        // either one.
        block?.invoke(this)
    }
    // The global interceptor, when one is set, sees the request after the caller's changes and
    // before execution.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(AgentDashboard::class.java, request.okHttpRequest, request))
    return try {
        response.request.converter()
            .onConvert(typeOf<AgentDashboard?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wrapping attaches the response, so callers handle malformed bodies through a single
        // exception type.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
