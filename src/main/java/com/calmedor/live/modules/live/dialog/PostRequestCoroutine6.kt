/*
 * Sends a POST request and converts the response body into a nullable RoomConnectionModel. The
 * function builds the request, tags it from the coroutine context, applies the caller's setting
 * block and the global request interceptor, in that order, and then executes the call.
 * Cancellation and NetException errors from conversion propagate unchanged. Any other converter
 * failure is wrapped in a ConvertException that carries the response.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.room.model.RoomConnectionModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
@Suppress("RemoveRedundantQualifierName")
suspend inline fun CoroutineScope.PostRequestCoroutine6(
    path: String?,
    tag: Any?,
    noinline setting: (BodyRequest.() -> Unit)?,
): RoomConnectionModel? {
    // ensureActive throws if the calling scope is already cancelled, so a cancelled caller never
    // builds or sends the request.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.setMethod(Method.POST)
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The setting block runs after the path and method are set, so the caller can still change
    // either of them.
    if (setting != null) request.setting()

    // The Request Interceptor
    NetConfig.requestInterceptor?.interceptor(request)

    // The Request
    val okResponse = executeCall(
        request,
        buildNullableRequest(RoomConnectionModel::class.java, request.okHttpRequest, request)
    )

    try {
        // The Response Converter
        @Suppress("UNCHECKED_CAST")
        val body: RoomConnectionModel? =
            okResponse.request.converter().onConvert(typeOf<RoomConnectionModel?>().javaType, okResponse)
                    as RoomConnectionModel?

        return body
    } catch (e: CancellationException) {
        // Rethrown as is so that cancellation stops the coroutine instead of being reported as a
        // conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // This catch must stay last, because it would otherwise absorb the cancellation and
        // NetException cases above.
        throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
    }
}
