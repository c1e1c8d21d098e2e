/*
 * Builds a POST request in the calling coroutine, runs it, and converts the response into
 * ApiResult. The steps run in this order: set the path and method, tag the request from the
 * coroutine context, apply the caller's block, run the global interceptor, and then execute.
 * Converter failures other than cancellation and network errors are wrapped in ConvertException.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import model.ApiResult
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): ApiResult? {
    // Throws at once if the scope is already cancelled, before any request is built.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.setMethod(Method.POST)
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Applied before the interceptor, so the interceptor sees the caller's settings.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(ApiResult::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter().onConvert<ApiResult>(typeOf<ApiResult?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
