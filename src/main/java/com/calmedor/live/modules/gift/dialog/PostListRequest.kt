/*
 * Builds and runs a POST request from inside a coroutine and converts the reply into a nullable
 * list of PayChannelModel. The request is set up in a fixed order: path and method first, then
 * group and tag from the coroutine context, then the caller's block, then the global request
 * interceptor. Because of this order, the interceptor sees the parameters the caller added.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import app.model3.PayChannelModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * Sends a POST request to [path] and converts the response body to a list of [PayChannelModel].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostListRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): List<PayChannelModel>? {
    // ensureActive throws if the scope is already cancelled, so no request is built for a
    // coroutine that has already ended.
    val requestBuilder = BodyRequest().also { this.ensureActive() }
    requestBuilder.setPath(path)
    requestBuilder.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
    block?.invoke(requestBuilder)

    // When no interceptor is configured, the request is sent as the caller's block left it.
    val requestInterceptor = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(requestBuilder)
    }

    val okHttpRequest = requestBuilder.okHttpRequest
    val response = executeCall(
        requestBuilder,
        buildNullableKTypeRequest(
            PayChannelModel::class.java,
            KTypeProjection.Companion,
            List::class.java,
            okHttpRequest,
            requestBuilder
        )
    )

    // Cancellation and NetException pass through unchanged. Any other converter failure is wrapped
    // in a ConvertException that carries the response and the original cause.
    try {
        return response.request.converter()
            .onConvert<List<PayChannelModel>?>(typeOf<List<PayChannelModel>?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
