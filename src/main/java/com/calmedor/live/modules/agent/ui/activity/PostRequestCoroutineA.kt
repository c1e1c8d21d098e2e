/*
 * Sends a POST request to the given path and turns the response into a nullable AgentSellerInfo.
 * The request is built first, then handed to buildNullableRequest and executeCall, and the
 * converter reads the response only after the call returns.
 */
package com.calmedor.live.modules.agent.ui.activity

import app.agent.model.AgentSellerInfo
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
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postSellerInfo(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)? = null,
): AgentSellerInfo? {
    // ensureActive throws a CancellationException when the scope's job is already cancelled, so a
    // cancelled caller never builds a request.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        this.path = path
        method = Method.POST
        setGroupAndTag(this@postSellerInfo.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        // Runs after the caller's block, so an interceptor sees the path, method and any settings
        // the block made; with no interceptor set, this step is skipped.
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val call = buildNullableRequest(AgentSellerInfo::class.java, request.okHttpRequest, request)
    val response = executeCall(request, call)
    return try {
        response.request.converter().onConvert(
            typeOf<AgentSellerInfo?>().javaType,
            response,
        ) as AgentSellerInfo?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any converter failure other than cancellation or a NetException is wrapped here, keeping
        // the response for the handler.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
