/*
 * Builds a POST body request, runs it in the caller's coroutine scope and converts the response
 * into a nullable list of UserStats. Setup runs in a fixed order: path and method, then group and
 * tag from the coroutine context, then the caller's block, then the global request interceptor.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.chat.model2.UserStats
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 发起 POST 请求并把响应转换为列表
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.ConversationListRequest(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): List<UserStats>? {
    // ensureActive throws before anything is built if the scope is already cancelled.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        method = Method.POST
        setGroupAndTag(this@ConversationListRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // The block runs after the defaults, so it can override them, and before the interceptor,
        // so the interceptor sees the final settings.
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val okHttpRequest = request.okHttpRequest
    val response = executeCall(
        request,
        buildNullableKTypeRequest(UserStats::class.java, KTypeProjection.Companion, List::class.java, okHttpRequest, request)
    )
    // Cancellation and network exceptions pass through unchanged; any other converter failure is
    // wrapped in a ConvertException that carries the response.
    try {
        return response.request.converter()
            .onConvert(typeOf<List<UserStats>?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
