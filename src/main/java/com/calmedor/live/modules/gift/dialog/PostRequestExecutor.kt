/*
 * Builds a POST request for the given path, lets the caller configure it, and runs the globally
 * configured request interceptor. It then executes the request and converts the response into a
 * nullable GiftRoomInfo. The caller's configuration comes before interception, and both come
 * before execution, so the call sends the finished request.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import app.gift.GiftRoomInfo
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postRequestExecutor(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?
): GiftRoomInfo? {
    // Throws CancellationException before any work if the calling scope is no longer active.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // This runs before the interceptor, so the interceptor sees every parameter the caller added.
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response = executeCall(
        request,
        buildNullableRequest(GiftRoomInfo::class.java, request.okHttpRequest, request)
    )
    // Cancellation and NetException pass through unchanged, and any other converter failure is
    // wrapped in a ConvertException that carries the response.
    try {
        return response.request.converter()
            .onConvert(typeOf<GiftRoomInfo?>().javaType, response) as GiftRoomInfo?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
