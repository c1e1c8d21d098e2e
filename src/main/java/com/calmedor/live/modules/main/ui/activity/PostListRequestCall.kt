/*
 * Sends a POST request in the caller's scope and converts the reply into a nullable list of
 * RoomUserInfo. Setup runs in order: path and method, context group and tag, the caller's block,
 * then the global interceptor if set. The element class and the List class are passed to
 * buildNullableKTypeRequest together with the OkHttp request.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.RoomUserInfo
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostListRequestCall(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): List<RoomUserInfo>? {
    // Checks for cancellation before building anything.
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
        buildNullableKTypeRequest(
            RoomUserInfo::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request
        )
    )
    try {
        // Generics are erased at runtime, so this cast checks only for a List, and elements are
        // checked only when they are read.
        @Suppress("UNCHECKED_CAST")
        return response.request.converter()
            .onConvert(typeOf<List<RoomUserInfo>?>().javaType, response) as List<RoomUserInfo>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
