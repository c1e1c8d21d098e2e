/*
 * Builds a POST request for a path, tags it from the calling coroutine's context, lets the
 * caller's block and then the global request interceptor adjust it, runs it, and converts the
 * response to T. Because the block runs before the interceptor, the interceptor sees the caller's
 * changes. Conversion failures reach the caller as Net exceptions, except cancellation, which
 * passes through unchanged.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ensureActive

/**
 * 扩展函数，方便在 CoroutineScope 中调用请求
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.ApiRequestLambda(path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?): T {
    // Throws at once if the scope is already cancelled, before any request is built or sent.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.setMethod(Method.POST)
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(T::class.java, request.okHttpRequest, request))
    try {
        // typeOf<T>().javaType keeps generic arguments such as List<Foo>, which T::class.java on
        // the line above loses, so the converter can build nested types.
        return response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        // Rethrown as is so that a cancelled coroutine is not reported as a converter error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped so callers only see Net exceptions
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
