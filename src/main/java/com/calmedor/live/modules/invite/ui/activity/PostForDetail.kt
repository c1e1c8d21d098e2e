/*
 * Sends a POST to the given path and converts the response into a FanProfile that may be null. The
 * request is built and the coroutine's group and tag are attached. The caller's block then adds
 * its settings, and the global interceptor runs after it, so it sees everything the caller set.
 * Finally the call is executed and its response is handed to the request's converter.
 */
package com.calmedor.live.modules.invite.ui.activity

import agent.rebate.FanProfile
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postForDetail(path: String, tag: Any? = null, block: (com.drake.net.request.BodyRequest.() -> Unit)? = null): FanProfile? {
    // ensureActive throws CancellationException if the scope is already cancelled, so no request
    // is built for a cancelled scope.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.setMethod(com.drake.net.request.Method.POST)
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
    // The interceptor cast that follows requires NetConfig.requestInterceptor to be null or an
    // ApiRequestInterceptor, otherwise it throws.
    block?.invoke(request)
    (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(request)
    val call = request.executeCall(buildNullableRequest(FanProfile::class.java, request.okHttpRequest, request))
    // 转换器中的意外错误统一包装为 ConvertException
    try {
        return call.request.converter().onConvert(typeOf<FanProfile?>().javaType, call) as FanProfile?
    } catch (e: CancellationException) {
        // Rethrown unchanged so that coroutine cancellation is not reported as a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(call, "An unexpected error occurred in the converter", e)
    }
}
