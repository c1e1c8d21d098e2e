/*
 * Builds a POST BodyRequest inside a coroutine scope, executes it, and converts the response body
 * into a List of an EmojiItem subtype. The caller's block and the global request interceptor can
 * adjust the request before it is sent. Conversion failures surface as ConvertException, while
 * cancellation and network errors pass through unchanged.
 */
package com.calmedor.live.modules.room.dialog

import app.room.model.EmojiItem
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 使用协程发起post请求, 返回值为 [List]<[T]>.
 * T Model
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : EmojiItem> CoroutineScope.postListRequestCoroutine2(
    path: String = "",
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): List<T> {
    // ensureActive throws CancellationException before any request is built if the scope is
    // already cancelled.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        setMethod(Method.POST)
        setGroupAndTag(this@postListRequestCoroutine2.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        // The global interceptor, when configured, runs after the caller's block, so it sees the
        // final path, method and body.
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val okHttpRequest = request.okHttpRequest
    val response = executeCall(
        request,
        buildNullableKTypeRequest(T::class.java, KTypeProjection.Companion, List::class.java, okHttpRequest, request)
    )
    // The request's own converter is given the reified List<T>? type, so the generic element type
    // survives for deserialization.
    try {
        return response.request.converter()
            .onConvert<List<T>?>(typeOf<List<T>?>().javaType, response) as List<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
