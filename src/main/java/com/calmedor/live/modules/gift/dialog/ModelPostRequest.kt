/*
 * Sends a POST to the given path and turns the response into a nullable RedPacketReceiveInfo, with
 * the same steps as the goods request: cancellation check, path and method, group and tag, caller
 * block, then interceptor. Because the block runs first, the interceptor sees the request as the
 * caller configured it. Cancellation and NetException pass through, while other converter errors
 * become a ConvertException holding the response.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import app.gift.RedPacketReceiveInfo
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.modelPostRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): RedPacketReceiveInfo? {
    // ensureActive throws if the coroutine is no longer active, so no work starts for a cancelled
    // scope.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Casting to ApiRequestInterceptor fails with ClassCastException if another interceptor type
    // is registered.
    NetConfig.requestInterceptor?.let { (it as ApiRequestInterceptor).interceptor(request) }
    val response = executeCall(request, buildNullableRequest(RedPacketReceiveInfo::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter()
            .onConvert(typeOf<RedPacketReceiveInfo?>().javaType, response) as RedPacketReceiveInfo?
    } catch (e: CancellationException) {
        // These two cases are rethrown untouched so they keep their original type.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Anything else thrown by the converter is reported as a conversion failure
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
