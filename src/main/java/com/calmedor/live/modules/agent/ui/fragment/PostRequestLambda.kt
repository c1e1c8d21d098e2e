/*
 * Sends a POST request from a coroutine and returns the converted CompatHelper, which may be null.
 * The BodyRequest is set up in a fixed order: path, POST method, group and tag taken from the
 * scope's context, the caller's block, and then the global request interceptor, so the interceptor
 * sees whatever the block changed. The call is then executed and the response is run through the
 * request's converter.
 */
package com.calmedor.live.modules.agent.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive
import com.drake.net.request.converter

/**
 * 发送一个POST请求
 */
@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): CompatHelper? {
    // ensureActive throws if the scope is already cancelled, so no request is built for a
    // cancelled scope.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs after the defaults are set, so it can override the path or the method.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request)
    )
    // Cancellation and NetException pass through unchanged, and any other converter failure is
    // wrapped in a ConvertException that carries the response.
    try {
        return response.request.converter()
            .onConvert<CompatHelper>(typeOf<CompatHelper?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
