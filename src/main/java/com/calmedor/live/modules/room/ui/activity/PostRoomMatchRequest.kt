/*
 * Sends a POST to a path with caller-supplied parameters and converts the body into an ApiResponse
 * whose RoomMatchModel payload may be null. Steps run in a fixed order: cancellation check,
 * request setup, caller config, global interceptor, executeCall, then conversion with error
 * handling.
 */
package com.calmedor.live.modules.room.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.user2.ApiResponse
import com.calmedor.live.modules.main.model.RoomMatchModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * Sends a POST request to [url] and converts the response body into a [BaseResponse] of [RoomMatchModel].
 */
@OptIn(ExperimentalStdlibApi::class)
public suspend inline fun CoroutineScope.PostRoomMatchRequest(
    url: String,
    tag: Any? = null,
    noinline config: (BodyRequest.() -> Unit)? = null
): ApiResponse<RoomMatchModel?> {
    // The cancellation check runs first, so a cancelled scope never builds or sends a request.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        this.path = url
        method = Method.POST
        setGroupAndTag(this@PostRoomMatchRequest.coroutineContext, CoroutineExceptionHandler, this, tag)
        config?.invoke(this)
    }
    // Running the interceptor after config means it sees the final parameters; with no interceptor
    // configured nothing happens.
    NetConfig.requestInterceptor?.interceptor(request)
    executeCall(
        request,
        buildKTypeNullableRequest(
            RoomMatchModel::class.java,
            KTypeProjection.Companion,
            ApiResponse::class.java,
            request.okHttpRequest,
            request
        )
    ).let { response ->
        try {
            // The converter receives the full generic type, so the nullable RoomMatchModel
            // argument is kept rather than a raw ApiResponse.
            return response.request.converter()
                .onConvert<ApiResponse<RoomMatchModel?>>(typeOf<ApiResponse<RoomMatchModel?>>().javaType, response) as ApiResponse<RoomMatchModel?>
        } catch (e: CancellationException) {
            // Cancellation and NetException pass through unchanged; only other converter errors
            // are wrapped in a ConvertException holding the response.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
