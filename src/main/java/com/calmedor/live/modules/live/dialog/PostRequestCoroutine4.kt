/*
 * Builds and runs a POST request inside a coroutine and converts its response to T. The request
 * gets its path, method, group and tag first, then the caller's block, then the global
 * interceptor, so the interceptor sees the caller's params.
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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T> CoroutineScope.PostRequestCoroutine4(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): T? {
    // Throws right away if the scope is already cancelled, before any request is built.
    val request = BodyRequest().also { this.ensureActive() }
    with(request) {
        setPath(path)
        this.method = Method.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
    }
    val response = executeCall(
        request, buildNullableRequest(T::class.java, request.okHttpRequest, request)
    )
    // Cancellation and network errors pass through unchanged. Any other converter failure is
    // wrapped in a ConvertException that carries the response.
    try {
        // typeOf keeps generic arguments, so a T such as List<RoomModel> reaches the converter
        // with its element type intact.
        return response.request.converter().onConvert<T>(typeOf<T?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
