/*
 * Sends a POST request and converts its response into an ApiResponse wrapping a nullable
 * ApiResult. After the scope is checked to be active, the request gets its path, POST method and
 * tag. The caller's block runs next, and then the configured interceptor, so the interceptor acts
 * on the caller's settings. The call is built from the ApiResponse and ApiResult classes,
 * executed, and handed to the request's converter.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.request.converter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postSingleCall(
    path: String, tag: Any? = null,
    noinline block: (com.drake.net.request.BodyRequest.() -> Unit)? = null,
): app.user2.ApiResponse<ApiTypes.ApiResult?> {
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = com.drake.net.request.Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)

    block?.invoke(request)

    val configRequestInterceptor = com.drake.net.NetConfig.requestInterceptor
    // The configured interceptor is always the app's own implementation
    (configRequestInterceptor as ApiRequestInterceptor?)?.interceptor(request)
    // Taken after the block and interceptor, so the executed request includes their changes.
    val originalRequest = request.okHttpRequest
    val call = executeCall(
        request,
        buildKTypeNullableRequest(
            ApiTypes.ApiResult::class.java,
            KTypeProjection.Companion,
            app.user2.ApiResponse::class.java,
            originalRequest,
            request
        )
    )
    // Because the return type is non-null, a null from the converter fails the cast, and that
    // failure is wrapped in a ConvertException by the last catch. Cancellation and NetException
    // are rethrown unchanged.
    try {
        @Suppress("UNCHECKED_CAST")
        return call.request.converter().onConvert(typeOf<app.user2.ApiResponse<ApiTypes.ApiResult?>>().javaType!!, call) as app.user2.ApiResponse<ApiTypes.ApiResult?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(call, "An unexpected error occurred in the converter", e)
    }
}
