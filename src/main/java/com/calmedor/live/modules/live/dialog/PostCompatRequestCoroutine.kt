/*
 * Sends a POST to the given path and converts the reply into a nullable CompatRoomModel. It uses
 * the Net library's BodyRequest, the global request interceptor and the request's converter. The
 * request is built, tagged from the caller's coroutine context, adjusted by the optional block,
 * intercepted and then executed.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import compat.CompatRoomModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postCompatRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): CompatRoomModel? {
    // ensureActive throws CancellationException if the scope is already cancelled, so no request
    // is built for a dead job.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs after path, method and tag are set, so it can override them, and it runs
    // before the interceptor sees the request.
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    // A configured interceptor must be an ApiRequestInterceptor; any other type fails this cast
    // with ClassCastException.
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response = executeCall(
        request,
        buildNullableRequest(CompatRoomModel::class.java, request.okHttpRequest, request)
    )
    // Cancellation and NetException are rethrown unchanged; any other converter failure is wrapped
    // in ConvertException carrying the response.
    try {
        return response.request.converter()
            .onConvert<CompatRoomModel?>(typeOf<CompatRoomModel?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
