/*
 * Sends a POST request from the calling coroutine and converts the reply into a nullable
 * AgentStaffModel. The request is built, tagged with the coroutine's group and tag, adjusted by
 * the caller's block and then passed to the global request interceptor, so the interceptor sees
 * the caller's settings. Cancellation and NetException pass through unchanged, while any other
 * converter failure is wrapped.
 */
package com.calmedor.live.modules.wallet.ui.activity

import app.agent.model.AgentStaffModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.fetchWalletResponse(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)?): AgentStaffModel? {
    // Throws CancellationException before any request work if the scope is no longer active.
    val dsl = BodyRequest().also { this.ensureActive() }
    dsl.setPath(path)
    dsl.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, dsl, tag)
    block?.invoke(dsl)
    NetConfig.requestInterceptor?.let { dslRequestInterceptor -> (dslRequestInterceptor as ApiRequestInterceptor).interceptor(dsl) }
    val rawResponse = executeCall(dsl, buildNullableRequest(AgentStaffModel::class.java, dsl.okHttpRequest, dsl))
    try {
        return rawResponse.request.converter().onConvert(
            typeOf<AgentStaffModel?>().javaType,
            rawResponse
        ) as AgentStaffModel?
    } catch (error: CancellationException) {
        // Rethrown as is, so cancellation is never reported as a conversion failure.
        throw error
    } catch (error: NetException) {
        throw error
    } catch (error: Throwable) {
        // Keeps the raw response and the original cause for the caller.
        throw ConvertException(rawResponse, "An unexpected error occurred in the converter", error)
    }
}
