package com.calmedor.live.modules.live.dialog

import app.room.model.RoomMicSoundModel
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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.guildRankRequest(
    path: String,
    tag: Any? = null,
    block: (RequestBuilder.() -> Unit)? = null
): RoomMicSoundModel? {
    val request = D_2.WYmAJ(this).apply {
        setPath(path)
        setMethod(HttpMethod.POST)
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // The caller's block runs after path and method are set, so it may override them; the
        // interceptor runs last on the final request.
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = executeCall(request, buildNullableRequest(RoomMicSoundModel::class.java, request.okHttpRequest, request))
    // The result may be null. Cancellation and NetException pass through; other converter failures
    // become a ConvertException carrying the response.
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
