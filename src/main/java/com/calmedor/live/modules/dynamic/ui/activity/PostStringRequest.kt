/*
 * Posts to a path and returns the body as ApiResponse<String?>. Cancellation is checked first,
 * then group and tag are taken from the coroutine context. After that the optional block and the
 * global interceptor adjust the request, in that order. Only cancellation and NetException escape
 * unchanged.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.user2.ApiResponse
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
public suspend fun CoroutineScope.PostStringRequest(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): ApiResponse<String?> {
    // ensureActive stops a cancelled scope before the request object is configured.
    val request = BodyRequest().also { this@PostStringRequest.ensureActive() }.apply {
        this.path = path
        this.method = Method.POST
    }
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // The interceptor runs last, after the caller's block, so its changes win.
    NetConfig.requestInterceptor?.interceptor(request)

    // The call carries a nullable String payload type inside ApiResponse.
    val response = executeCall(
        request,
        buildKTypeNullableRequest(String::class.java, KTypeProjection.Companion, ApiResponse::class.java, request.okHttpRequest, request)
    )
    // A converter error that is not a cancellation or NetException becomes a ConvertException that
    // keeps the response.
    try {
        return response.request.converter().onConvert<Any>(typeOf<ApiResponse<String?>>().javaType, response) as ApiResponse<String?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
