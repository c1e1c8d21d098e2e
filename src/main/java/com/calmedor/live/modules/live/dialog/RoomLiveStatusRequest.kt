package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.room.model.RoomLiveStatusModel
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
 * Builds a POST to path, runs it and converts the body to a non-null RoomLiveStatusModel.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun kotlinx.coroutines.CoroutineScope.requestRoomLiveStatus(path: String, tag: Any? = null, noinline block: (KHttpRequest.() -> Unit)? = null): RoomLiveStatusModel =
    com.chuckerteam.chucker.internal.`support`.D_2.WYmAJ(this).apply {
        this.setPath(path)
        this.setMethod(HttpMethod.POST)
        this@requestRoomLiveStatus.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        // The interceptor runs after block, so it sees and can override what the caller set.
        AppNetConfig.requestInterceptor?.interceptor(this)
    }.let { request ->
        val response = request.executeCall(buildNonNullRequest(RoomLiveStatusModel::class.java, request.okHttpRequest, request))
        try {
            response.request.converter()
                .onConvert<RoomLiveStatusModel>(typeOf<RoomLiveStatusModel>().javaType, response) as RoomLiveStatusModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
