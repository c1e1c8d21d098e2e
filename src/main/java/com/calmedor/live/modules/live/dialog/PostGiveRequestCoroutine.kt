/*
 * Posts to the given path and converts the reply into an ApiResponse wrapping a nullable
 * GiveModel. It follows the same order of build, tag, customise, intercept, execute and convert as
 * postCompatRequest, and differs only in the generic result type.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.NetConfig
import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import gift.GiveModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * The opt-in covers typeOf(...).javaType, which turns the full generic Kotlin type into the Java
 * Type the converter receives.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postGiveRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): ApiResponse<GiveModel?> {
    // Checks for cancellation before any work, so a cancelled caller gets CancellationException
    // instead of a request.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block may add parameters or override the path, method or tag before
    // interception.
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    // Any other interceptor type throws ClassCastException here.
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    // Both the GiveModel and the ApiResponse classes are passed so that the nested generic type is
    // described, not just the outer wrapper.
    val response = executeCall(
        request,
        buildKTypeNullableRequest(
            GiveModel::class.java,
            KTypeProjection.Companion,
            ApiResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    try {
        // The result is cast to a non-null ApiResponse. If the converter returns null, the cast
        // throws and the Throwable branch rethrows it as ConvertException.
        return response.request.converter()
            .onConvert<ApiResponse<GiveModel?>>(typeOf<ApiResponse<GiveModel?>>().javaType, response)
            as ApiResponse<GiveModel?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
