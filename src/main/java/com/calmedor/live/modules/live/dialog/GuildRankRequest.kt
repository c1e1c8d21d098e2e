/*
 * Builds a POST request inside a coroutine, sends it and converts the body to a nullable
 * RoomMicSoundModel. Setup runs in a fixed order: path, method, group and tag from the coroutine
 * context, the caller's block, then the global interceptor, so the interceptor sees everything the
 * caller changed. Cancellation and network exceptions pass through unchanged, and any other
 * converter failure is wrapped in ConvertException with the response attached.
 */
package com.calmedor.live.modules.live.dialog

import app.room.model.RoomMicSoundModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.guildRankRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): RoomMicSoundModel? {
    // ensureActive runs before any setup, so a cancelled scope throws before a request object is
    // configured or sent.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        setMethod(Method.POST)
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = executeCall(request, buildNullableRequest(RoomMicSoundModel::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter()
            .onConvert(typeOf<RoomMicSoundModel?>().javaType, response) as RoomMicSoundModel?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
