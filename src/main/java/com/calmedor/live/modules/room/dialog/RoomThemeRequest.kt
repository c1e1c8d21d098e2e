/*
 * Request setup runs in a fixed order: path and POST method, group and tag from the calling
 * coroutine, the caller's block, then the global interceptor, so the interceptor sees the caller's
 * changes. Decoding uses the request's own converter for a nullable theme; cancellation and
 * network errors pass through, and anything else becomes ConvertException.
 */
package com.calmedor.live.modules.room.dialog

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

// Sends a POST request to the given path and converts the response into a nullable RoomThemeModel.
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.requestRoomTheme(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): RoomThemeModel? {
    // ensureActive throws first if the scope is already cancelled, so nothing is built or sent.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        this.path = path
        method = Method.POST
        setGroupAndTag(this@requestRoomTheme.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        val irequestInterceptor = NetConfig.requestInterceptor
        // A configured interceptor is cast to ApiRequestInterceptor; any other type throws
        // ClassCastException here.
        if (irequestInterceptor != null) {
            (irequestInterceptor as ApiRequestInterceptor).interceptor(this)
        }
    }
    val response = executeCall(request, buildNullableRequest(RoomThemeModel::class.java, request.okHttpRequest, request))
    try {
        // The nullable cast lets a null result through instead of throwing.
        return response.request.converter().onConvert(typeOf<RoomThemeModel?>().javaType, response) as RoomThemeModel?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
