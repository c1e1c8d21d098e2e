/*
 * Sends a POST request from a coroutine and converts the response to the reified type T. The
 * caller's block configures the request before the global interceptor runs, and the OkHttp request
 * is built only after both, so both sets of changes reach it. Cancellation and network errors pass
 * through unchanged, while any other converter failure is wrapped in ConvertException with the
 * response attached.
 */
package com.calmedor.live.modules.room.dialog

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

/**
 * 请求接口为POST方式
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.PostRequestCoroutine3(
    path: String,
    tag: Any?,
    noinline block: ((BodyRequest) -> Unit)?
): T {
    // Throws CancellationException if the scope is already cancelled, before any setup is done.
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // 请求预处理
    NetConfig.requestInterceptor?.let { (it as ApiRequestInterceptor).interceptor(request) }
    val okRequest = request.okHttpRequest
    val call = buildNullableRequest(T::class.java, okRequest, request)
    val response = executeCall(request, call)
    try {
        // typeOf keeps generic arguments, so a List<Foo> result converts with its element type.
        return response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
