/*
 * Builds and runs a POST request on the IO dispatcher inside an async coroutine. The returned
 * Deferred holds the response body converted to a nullable List of T. Setup runs in a fixed order:
 * path and method first, then group and tag, then the caller's block, then the global request
 * interceptor, so the interceptor sees what the block changed.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

/**
 * Sends a POST request to [path] and converts the response body into a list.
 */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CoroutineScope.PostListRequest2(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<List<T>?> = async(Dispatchers.IO) {
    // Checks for cancellation before any work, so a cancelled scope stops before a request is
    // built.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildNullableKTypeRequest(T::class.java, KTypeProjection, List::class.java, request.okHttpRequest, request)
    )
    try {
        // The reified T gives the converter the full List<T> type instead of an erased List.
        response.request.converter().onConvert<List<T>?>(typeOf<List<T>?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
