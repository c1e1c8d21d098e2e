/*
 * Sends a POST to the given path and converts the reply into a nullable RankTabModels. The request
 * is built, grouped and tagged from the calling coroutine's context, then changed by the caller's
 * setup block, then passed through the global request interceptor, in that order. So the
 * interceptor sees the caller's changes. Cancellation and network errors pass through unchanged.
 * Any other converter failure is wrapped in ConvertException.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import compat.RankTabModels
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * POST请求 并转换为[RankTabModels]类型
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostRequestCoroutine2(
    path: String,
    tag: Any? = null,
    setup: (BodyRequest.() -> Unit)? = null
): RankTabModels? {
    // Throws CancellationException before any request is built if the scope is no longer active.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.setMethod(Method.POST)
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    setup?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    // Expects any configured interceptor to be an ApiRequestInterceptor. Another type fails the
    // cast with ClassCastException.
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response = executeCall(
        request,
        buildNullableRequest(RankTabModels::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<RankTabModels>(typeOf<RankTabModels?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wrapping keeps the response attached, so callers can inspect the raw reply alongside the
        // cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
