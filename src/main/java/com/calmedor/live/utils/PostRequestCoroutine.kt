/*
 * Sends a POST to path from the calling coroutine and converts the reply into a nullable
 * UserVerification. The request is built in a fixed order: cancellation check, path and method,
 * group and tag from the coroutine context, the caller's block, then the configured interceptor.
 * Because of this order, the interceptor sees everything the block set. Conversion errors other
 * than cancellation and NetException are wrapped in ConvertException together with the response.
 */
package com.calmedor.live.utils

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import app.live.model.UserVerification
import kotlinx.coroutines.ensureActive

/**
 * 通用请求
 */
suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)? = null
): UserVerification? {
    // Inside also, this is the scope, so ensureActive throws CancellationException before any
    // request work if the scope is already cancelled.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    // The configured interceptor must be an ApiRequestInterceptor, or the cast throws; with none
    // configured, this step is skipped.
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val evenCall = request.okHttpRequest
    val response = request.executeCall(
        buildNullableRequest(UserVerification::class.java, evenCall, request)
    )

    try {
        return response.request().converter().onConvert(
            typeOf<UserVerification?>().javaType,
            response
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
