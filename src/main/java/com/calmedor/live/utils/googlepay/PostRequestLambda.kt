/*
 * Sends a POST to the given path within the calling coroutine and converts the response body into
 * ApiResponse<CompatHelper?>. The request is built first and tagged from the coroutine context.
 * The caller's block then configures it, the global interceptor runs last, and the call is
 * executed. Conversion errors are rethrown unchanged or wrapped, as described below.
 */
package com.calmedor.live.utils.googlepay

import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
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

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?,
): ApiResponse<CompatHelper?> {
    // ensureActive throws before any work if the calling scope is already cancelled.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        setMethod(Method.POST)
    }
    // The request takes its group and tag from the coroutine context, so it can be cancelled along
    // with the scope.
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Applied after the caller's block, so the global interceptor sees and can override the
    // caller's settings.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.getOkHttpRequest()
    val response = executeCall(
        request,
        buildKTypeNullableRequest(
            CompatHelper::class.java,
            KTypeProjection.Companion,
            ApiResponse::class.java,
            okHttpRequest,
            request
        )
    )
    try {
        return response.request().converter().onConvert<ApiResponse<CompatHelper?>>(
            typeOf<ApiResponse<CompatHelper?>>().javaType,
            response
        ) as ApiResponse<CompatHelper?>
    } catch (e: CancellationException) {
        // Cancellation and network errors pass through as they are. Any other converter failure is
        // wrapped in ConvertException carrying the response.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
