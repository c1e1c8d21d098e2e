/*
 * Sends a POST request to a path from a coroutine and converts the reply to a BanListResponse. The
 * request is tagged with the coroutine context, then customised by requestInit, then passed
 * through the app's interceptor, and then executed. The converter attached to the response's
 * request turns the reply into the result.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.live.model.BanListResponse
import java.util.concurrent.CancellationException
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.SuspendHttpRequest(
  api: String,
  tag: Any?,
  requestInit: (BodyRequest.() -> Unit)? = null
): BanListResponse? {
    // ensureActive throws if the scope is already cancelled, so no request is built for a
    // cancelled caller.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(api)
    request.setMethod(Method.POST)
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // requestInit runs before the interceptor, so the interceptor sees the parameters added here.
    requestInit?.invoke(request)
    (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(request)
    val nullableRequest = buildNullableRequest(BanListResponse::class.java, request.okHttpRequest, request)
        val nullableResponse = request.executeCall(nullableRequest)
        // 获取响应所属请求对应的 Converter
        val typedConverter = nullableResponse.request.converter()
        // 使用这个 Converter 进行转换
        return try {
            typedConverter.onConvert(
                BanListResponse::class.java,
                nullableResponse
            ) as BanListResponse?
        } catch (e: CancellationException) {
            // Cancellation and NetException pass through unchanged, while any other converter
            // failure is wrapped in a ConvertException that carries the response.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (t: Throwable) {
            throw ConvertException(
                nullableResponse,
                "An unexpected error occurred in the converter",
                t
            )
        }
}
