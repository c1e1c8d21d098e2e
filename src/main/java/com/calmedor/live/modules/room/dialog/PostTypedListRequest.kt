/*
 * Builds a POST request for url in the caller's coroutine scope, executes it and converts the body
 * to a nullable List<T> using the reified element type. The caller's block is applied after
 * tagging and before the global interceptor runs, so the interceptor works on the fully configured
 * request. The function is inline and reified, so T must be concrete at each call site.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 以 POST 方式请求 [url]，并把响应转换为列表
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.postTypedList(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): List<T>? {
    // The scope is checked with ensureActive first, so a cancelled caller fails before any setup
    // happens.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(url)
        setMethod(Method.POST)
    }
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    // The interceptor is skipped when none is set. Otherwise it must be an ApiRequestInterceptor,
    // or the cast throws.
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response = executeCall(
        request,
        buildNullableKTypeRequest(T::class.java, KTypeProjection.Companion, List::class.java, request.okHttpRequest, request)
    )
    // CancellationException and NetException pass through untouched. Every other converter error
    // becomes a ConvertException carrying the response.
    try {
        return response.request.converter()
            .onConvert(typeOf<List<T>?>().javaType, response) as List<T>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
