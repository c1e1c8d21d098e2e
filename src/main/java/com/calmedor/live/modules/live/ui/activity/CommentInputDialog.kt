/*
 * Sends a POST to the given path and decodes the reply as an ApiResponse wrapping a nullable
 * LiveModel. The request is set up in a fixed order: path and method, then group and tag, then the
 * caller's block, then the global interceptor. Each later step sees, and may override, what
 * earlier steps set. The request is then executed, and its converter turns the raw response into
 * the typed result.
 */
package com.calmedor.live.modules.live.ui.activity

import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.live.model.LiveModel
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.CommentInputDialog(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): ApiResponse<LiveModel?> {
    // ensureActive throws if the scope is already cancelled, so nothing is built or sent for a
    // cancelled scope.
    val request = BodyRequest().also { this.ensureActive() }
        .also {
            it.path = path
            it.method = Method.POST
            coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, it, tag)
            block?.invoke(it)
            // This runs after the caller's block, so it sees the final settings. A non-null
            // interceptor must be an ApiRequestInterceptor, or the cast throws.
            NetConfig.requestInterceptor?.run {
                (this as ApiRequestInterceptor).interceptor(it)
            }
        }
    val response = executeCall(
        request,
        buildKTypeNullableRequest(
            LiveModel::class.java,
            KTypeProjection.Companion,
            ApiResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    // Cancellation and NetException pass through unchanged. Any other converter failure is wrapped
    // in a ConvertException that carries the response.
    return try {
        response.request.converter()
            .onConvert<ApiResponse<LiveModel?>>(typeOf<ApiResponse<LiveModel?>>().javaType, response) as ApiResponse<LiveModel?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
