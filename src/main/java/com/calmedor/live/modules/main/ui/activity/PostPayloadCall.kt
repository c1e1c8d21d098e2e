/*
 * Sends a POST to the caller's path and converts the reply into a nullable TokenModel. The steps
 * run in a fixed order: cancellation check, path and method, group and tag from the coroutine
 * context, the caller's block, then the configured interceptor. Because of this order, the
 * interceptor sees every parameter the caller set.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import app.user2.TokenModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postTokenRefreshRequest(path: String, tag: Any?, block: ((BodyRequest) -> Unit)?): TokenModel? {
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, tag)
    // A null block sends the request with no extra parameters.
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response = executeCall(
        request,
        buildNullableRequest(TokenModel::class.java, request.okHttpRequest, request)
    )
    // CancellationException and NetException are rethrown as they are so callers can tell them
    // apart; anything else the converter throws is wrapped in ConvertException with the response.
    return try {
        response.request.converter().onConvert(
            typeOf<TokenModel?>().javaType, response
        )
    }catch (e: CancellationException) {
        throw e
    }catch (e: NetException) {
        throw e
    }catch (cause: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", cause)
    }
}
