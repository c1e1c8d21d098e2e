package com.calmedor.live.modules.live.ui.fragment

import app.room.model.LiveRoomTypes.RoomMicSoundModel
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig
import java.util.concurrent.CancellationException

/**
 * Gives null when the converter returns null. Cancellation and NetException are thrown again
 * unchanged.
 */
public suspend fun CoroutineScope.postRequestCoroutineAlt(path: String, tag: Any? = null, block: (RequestBuilder.() -> Unit)? = null): RoomMicSoundModel? {
    D_2.WYmAJ(this).run {
        this.path = path
        method = HttpMethod.POST
        // The caller's block runs after this, so it may replace the group or tag.
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        // The interceptor runs after the block and sees the final request.
        NetConfig.requestInterceptor?.interceptor(this)

        executeCall(this, buildNullableRequest(RoomMicSoundModel::class.java, okHttpRequest, this)).let { response ->
            try {
                return converter(response.request).onConvert(RoomMicSoundModel::class.java, response) as RoomMicSoundModel?
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                // Unexpected converter errors become ConvertException carrying the response.
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
    }
}
