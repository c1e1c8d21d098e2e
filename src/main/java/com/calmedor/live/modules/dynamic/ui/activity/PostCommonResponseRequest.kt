/*
 * Posts to a path and converts the body into ApiResponse<CompatHelper?>. Setup runs in a fixed
 * order: path and method first, then group and tag from the coroutine context, then the caller's
 * block, then the global interceptor. Because of this order, the interceptor sees the fully
 * configured request.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import app.compat.CompatHelper
import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.PostCommonResponseRequest(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): ApiResponse<CompatHelper?> {
    // If the scope is already cancelled, this throws CancellationException before any request is
    // built.
    val request = BodyRequest().also { this@PostCommonResponseRequest.ensureActive() }.apply {
        this.path = path
        this.method = Method.POST
    }
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block may override the path or method set just above.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

    // The nullable type descriptor tells the call that the response's payload is a CompatHelper.
    val response = executeCall(
        request,
        buildKTypeNullableRequest(CompatHelper::class.java, KTypeProjection.Companion, ApiResponse::class.java, request.okHttpRequest, request)
    )
    // Cancellation and NetException pass through unchanged. Any other converter failure is wrapped
    // in ConvertException together with the response, so callers can tell parse problems from
    // network ones.
    try {
        // The full generic type is handed to the converter so it can build the nested payload.
        return response.request.converter().onConvert<Any>(typeOf<ApiResponse<CompatHelper?>>().javaType, response) as ApiResponse<CompatHelper?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
