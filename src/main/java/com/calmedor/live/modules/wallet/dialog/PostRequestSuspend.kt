/*
 * Builds a POST request in the calling coroutine scope, runs it and converts the body to
 * ApiResponse<I?> using the reified type I. Setup follows a fixed order: path and method, then
 * group and tag from the scope's context, then the caller's block, then the global NetConfig
 * interceptor, so the interceptor sees the caller's parameters.
 */
package com.calmedor.live.modules.wallet.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import app.user2.ApiResponse
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified I : Any> CoroutineScope.postRequestSuspend(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?,
): ApiResponse<I?> {
    // ensureActive throws if the scope is already cancelled, so no request is built for a
    // cancelled caller.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildKTypeNullableRequest(I::class.java, KTypeProjection.Companion, ApiResponse::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<ApiResponse<I?>>().javaType, response) as ApiResponse<I?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
