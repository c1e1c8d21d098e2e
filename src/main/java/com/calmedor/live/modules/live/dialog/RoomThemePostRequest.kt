/*
 * Sends a POST request and turns the response into a nullable RoomThemeModel. The request gets its
 * path and method, is tied to the coroutine context and tag through setGroupAndTag, is shaped by
 * the caller's action and then by the global ApiRequestInterceptor, and only then is run by
 * executeCall.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.room.model.RoomThemeModel
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postRoomTheme(
    url: String?,
    tag: Any?,
    action: (BodyRequest.() -> Unit)?,
): RoomThemeModel? {
    val coroutineContext = coroutineContext
    // Checking here stops before any setup if the scope is already cancelled.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(url)
    request.setMethod(Method.POST)
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
    // The caller's action runs before the interceptor, so the interceptor sees the caller's
    // changes.
    action?.invoke(request)

    (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(request)

    val response = executeCall(
        request,
        buildNullableRequest(RoomThemeModel::class.java, request.okHttpRequest, request)
    )
    // Cancellation and network errors pass through; any other converter failure is wrapped.
    try {
        return response.request.converter()
            .onConvert(typeOf<RoomThemeModel?>().javaType, response) as RoomThemeModel?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wrapping keeps the response attached to the error the caller receives.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
