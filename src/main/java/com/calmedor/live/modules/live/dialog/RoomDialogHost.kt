/*
 * Builds a POST request in the calling scope, lets the caller's block and a global interceptor
 * adjust it, runs it and converts the reply to ApiResponse<CompatHelper?>; cancellation and
 * network errors pass through, other converter failures become ConvertException.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import app.user2.ApiResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** Sends a POST request to [path] and converts the reply into an [ApiResponse]. */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.RoomDialogHost(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): ApiResponse<CompatHelper?> {
    val scope = this
    // ensureActive runs first, so a cancelled scope throws before any request is built.
    val request = BodyRequest().also { scope.ensureActive() }.apply {
        this.path = path
        method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)

        // The interceptor runs after the caller's block, so it sees the final path, method and
        // tag; a null interceptor is skipped.
        NetConfig.requestInterceptor
            ?.interceptor(this)
    }
    val response = request.executeCall(
        buildKTypeNullableRequest(
            CompatHelper::class.java,
            KTypeProjection.Companion,
            ApiResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    try {
        // The reified generic type gives the converter the full ApiResponse<CompatHelper?> type,
        // not just the erased class.
        return response.request.converter()
            .onConvert<ApiResponse<CompatHelper?>>(typeOf<ApiResponse<CompatHelper?>>().javaType, response)
            as ApiResponse<CompatHelper?>
    } catch (e: CancellationException) {
        // Rethrown unchanged so cancellation is not reported as a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
