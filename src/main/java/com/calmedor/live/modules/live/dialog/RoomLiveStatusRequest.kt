/*
 * Sends a POST to the given path and returns a RoomLiveStatusModel that must not be null. The
 * request is built in a fixed order: the scope is checked for cancellation, the path and method
 * are set, group and tag come from the coroutine context, then the caller's block runs and then
 * the global interceptor. The converter's result is cast to the non-null type.
 * CancellationException and NetException are rethrown as they are, and every other failure becomes
 * a ConvertException.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.room.model.RoomLiveStatusModel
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
suspend inline fun kotlinx.coroutines.CoroutineScope.requestRoomLiveStatus(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): RoomLiveStatusModel =
    BodyRequest().also { this.ensureActive() }.apply {
        this.setPath(path)
        this.setMethod(Method.POST)
        this@requestRoomLiveStatus.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }.let { request ->
        val response = request.executeCall(buildNonNullRequest(RoomLiveStatusModel::class.java, request.okHttpRequest, request))
        try {
            // A null conversion result fails the non-null cast below, and that failure is caught
            // by the Throwable branch and rethrown as a ConvertException.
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
