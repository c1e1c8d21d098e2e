/*
 * Runs the same request steps as postRequestCoroutine2, but converts the POST response into a
 * nullable RoomMicSoundModel. An inactive scope stops the call before the request is built. The
 * caller's block runs before the global interceptor, so the interceptor can read or change the
 * caller's parameters. Only then is the call executed.
 */
package com.calmedor.live.modules.live.ui.fragment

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
import kotlinx.coroutines.ensureActive

public suspend fun CoroutineScope.postRequestCoroutineAlt(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): RoomMicSoundModel? {
    BodyRequest().also { this.ensureActive() }.run {
        this.path = path
        method = Method.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)

        // Cancellation and network exceptions are rethrown as they are. Every other throwable from
        // the converter becomes a ConvertException that carries the response and the original
        // cause.
        executeCall(this, buildNullableRequest(RoomMicSoundModel::class.java, okHttpRequest, this)).let { response ->
            try {
                return response.request.converter().onConvert(RoomMicSoundModel::class.java, response) as RoomMicSoundModel?
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
    }
}
