/*
 * Builds a POST request for the given path, sends it, and converts the reply into a nullable
 * AppVersionInfo inside the caller's coroutine scope. Setup runs in a fixed order: path and
 * method, then group and tag from the coroutine context, then the caller's block, then the global
 * interceptor. Because of that order, the interceptor sees every change the caller made.
 * Cancellation and network exceptions from conversion pass through unchanged, and any other
 * failure is wrapped in a ConvertException that carries the response.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.AppVersionInfo
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.checkUpgradeRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): AppVersionInfo? {
    // Fails at once if the scope is already cancelled, before any request work starts.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response = executeCall(
        request,
        buildNullableRequest(AppVersionInfo::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert(typeOf<AppVersionInfo?>().javaType, response) as AppVersionInfo?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
