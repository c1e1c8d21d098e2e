/*
 * Sends a POST to the given path and converts the response body into a nullable list of
 * PopularRoomModel. The request is built, tagged from the caller's coroutine context, adjusted by
 * the optional block, passed through the global interceptor, and then executed. Converter errors
 * other than cancellation and network exceptions are wrapped in ConvertException.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.PopularRoomModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive
import com.drake.net.request.converter

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postListRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?,
): List<PopularRoomModel>? {
    // ensureActive throws if the scope is already cancelled, so no request is built for a dead
    // scope.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs before the interceptor, so the interceptor sees the caller's parameters.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildNullableKTypeRequest(
            PopularRoomModel::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request,
        ),
    )
    try {
        return response.request.converter()
            .onConvert<List<PopularRoomModel>>(typeOf<List<PopularRoomModel>?>().javaType, response)
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged so that structured cancellation still works.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure keeps the response in the wrapped exception.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
