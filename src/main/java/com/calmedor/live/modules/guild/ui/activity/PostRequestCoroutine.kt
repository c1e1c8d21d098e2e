/*
 * Builds a POST request in the calling coroutine, lets the caller and the configured API
 * interceptor adjust it, executes it, and converts the response body to the reified type T, which
 * may be null.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

// 构建 POST 请求，同步执行后把响应转换为 T
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.postRequest(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): T? {
    // Cancellation is checked before any setup, so a cancelled scope throws here instead of
    // sending.
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the interceptor, so the interceptor sees the caller's params.
    block?.invoke(request)
    (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(T::class.java, request.okHttpRequest, request))
    // Cancellation and network errors pass through unchanged; any other converter failure is
    // wrapped in a ConvertException carrying the response.
    try {
        return response.request.converter().onConvert<T>(typeOf<T?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
