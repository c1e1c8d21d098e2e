/*
 * A generic suspend helper that the invite dialogs use to send a POST and get a typed result. On
 * failure it throws instead of returning a value.
 */
package com.calmedor.live.modules.invite.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * Builds a POST request for [path], runs it and converts the response body to [M].
 */
suspend inline fun <reified M> CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): M {
    // Checks for cancellation before doing any work, so a cancelled scope never builds a request.
    val request = BodyRequest().also { this@postRequest.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the
    // parameters the block added.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(M::class.java, request.okHttpRequest, request))
    // Cancellation and network exceptions are rethrown unchanged. Any other failure in the
    // converter is wrapped in a ConvertException that carries the response.
    try {
        return response.request.converter()
            .onConvert<M>(typeOf<M?>().javaType, response) as M
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
