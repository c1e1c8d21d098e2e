/*
 * Builds a POST BodyRequest for the given path after checking that the scope is still active. The
 * caller's block and then the global request interceptor adjust the request before it is executed.
 * The response is then converted into a nullable RoomMicSoundModel. Cancellation and NetException
 * pass through unchanged; any other converter failure is wrapped in a ConvertException that
 * carries the response.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.room.model.RoomMicSoundModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun kotlinx.coroutines.CoroutineScope.requestResponseModel(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): RoomMicSoundModel? =
    BodyRequest().also { this.ensureActive() }.apply {
        this.setPath(path)
        this.setMethod(Method.POST)
        this@requestResponseModel.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, this, tag)
        // The caller's block runs before the interceptor, so the interceptor sees its settings and
        // can override them.
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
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
