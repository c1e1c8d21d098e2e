/*
 * Performs a GET whose body is returned as a String, on the calling coroutine. It builds a
 * UrlRequest, groups it under the scope's CoroutineExceptionHandler, lets the caller's block and
 * then any global interceptor adjust it, and executes it synchronously on the request's OkHttp
 * client. It then passes the response through the request's converter.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getStringRequest(
    path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null
): String {
    // Throws CancellationException when the scope is already cancelled, before any request is
    // built.
    this.coroutineContext.ensureActive()
    val request: UrlRequest = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected String type on the OkHttp request before buildRequest, after every
    // adjustment.
    request.okHttpRequest.setKType(typeOf<String>())
    val okRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okRequest).execute()
    // Only conversion is guarded. Failures from execute propagate unwrapped, CancellationException
    // and NetException are rethrown as they are, and anything else becomes a ConvertException that
    // carries the response.
    try {
        return response.request.converter().onConvert(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
