package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.room.model.RoomMicSoundModel
import http.HttpMethod
import http.KHttpRequest
import http.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.AppNetConfig

/**
 * Same POST flow as requestRoomLiveStatus, but the request is built nullable and converted against
 * the nullable type, so null may be returned.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun kotlinx.coroutines.CoroutineScope.requestResponseModel(path: String, tag: Any? = null, noinline block: (KHttpRequest.() -> Unit)? = null): RoomMicSoundModel? =
    com.chuckerteam.chucker.internal.`support`.D_2.WYmAJ(this).apply {
        this.setPath(path)
        this.setMethod(HttpMethod.POST)
        this@requestResponseModel.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        // Runs after block, so the interceptor has the last word on the request.
        AppNetConfig.requestInterceptor?.interceptor(this)
    }.let { request ->
        val response = request.executeCall(buildNullableRequest(RoomMicSoundModel::class.java, request.okHttpRequest, request))
        try {
            response.request.converter()
                .onConvert<RoomMicSoundModel>(typeOf<RoomMicSoundModel?>().javaType, response) as RoomMicSoundModel?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
