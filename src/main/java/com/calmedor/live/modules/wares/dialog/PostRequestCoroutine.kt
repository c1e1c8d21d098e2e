/*
 * Builds, sends and parses a POST request within the current coroutine. The request gets its path,
 * method, group and tag, then the caller's block, then the global interceptor, so the interceptor
 * sees the caller's parameters. The response is converted to M, and only unexpected converter
 * errors are wrapped.
 */
package com.calmedor.live.modules.wares.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 在当前协程中执行 POST 请求，并用请求的转换器解析响应。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified M : Any> CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): M? {
    // ensureActive throws if the scope is already cancelled, before any request work is done.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    // Any configured interceptor is cast to ApiRequestInterceptor. An interceptor of another type
    // throws ClassCastException.
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response = executeCall(request, buildNullableRequest(M::class.java, request.okHttpRequest, request))
    try {
        // typeOf keeps generic arguments, so a List<Item> model is parsed with its element type.
        return response.request.converter().onConvert<M>(typeOf<M?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
