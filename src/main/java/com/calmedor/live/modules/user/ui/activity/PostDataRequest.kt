/*
 * Posts to the given path within a coroutine and turns the response into the reified type R,
 * possibly null; defaults come first, then the caller's block, then the global request
 * interceptor.
 */
package com.calmedor.live.modules.user.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * 以 POST 方式请求, 使用泛型作为返回对象
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified R : Any> CoroutineScope.postDataRequest(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): R? = run {
    // Checks the scope's cancellation first, throwing CancellationException before the request is
    // built or sent.
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Because this runs after the defaults, the block may add params or replace the path and
    // method.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val call = buildNullableRequest(R::class.java, request.okHttpRequest, request)
    val response = executeCall(request, call)
    try {
        // The full generic type from typeOf, such as List<String>, reaches the converter instead
        // of the erased class.
        response.request.converter().onConvert<R>(typeOf<R?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure becomes a ConvertException that keeps the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
