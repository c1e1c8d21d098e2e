/*
 * Builds a POST request for the given path, runs it, and converts the response into a
 * ReceivePrizeModel, which may be null. The caller's config block runs before the global request
 * interceptor, so the interceptor sees the caller's changes. Cancellation and network exceptions
 * pass through unchanged. Any other converter failure is wrapped in a ConvertException that
 * carries the response.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.NetRequests
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.task.ReceivePrizeModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.requestCpRewardList(
    api: String,
    tag: Any?,
    config: (BodyRequest.() -> Unit)?
): ReceivePrizeModel? {
    // ensureActive throws CancellationException when the scope is already cancelled, so no request
    // is built or sent.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        path = api
        method = Method.POST
        NetRequests.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        config?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = NetRequests.executeRequest(
        request,
        NetRequests.withResponseType(ReceivePrizeModel::class.java, request.okHttpRequest, request)
    )
    return try {
        response.request.converter()
            .onConvert(typeOf<ReceivePrizeModel?>().javaType, response) as ReceivePrizeModel?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
