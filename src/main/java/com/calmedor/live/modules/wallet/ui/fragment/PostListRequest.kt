/*
 * Sends a POST to a path and converts the response body into a nullable list of T. The request is
 * built first, then adjusted by the caller's block and after that by the global request
 * interceptor, and only then executed. A cancellation or a NetException passes through unchanged.
 * Any other error thrown by the converter is wrapped in a ConvertException that carries the
 * response.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * 使用 POST 请求 [url]，并将响应转换为列表
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T> CoroutineScope.postListRequest(
    url: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): List<T>? {
    // Checks for cancellation before anything is built, so a cancelled scope throws instead of
    // sending the request.
    val builder = BodyRequest().also { this.ensureActive() }.apply {
        setPath(url)
        method = Method.POST
        setGroupAndTag(
            this@postListRequest.coroutineContext,
            CoroutineExceptionHandler,
            this,
            tag
        )
        block?.invoke(this)
        // Runs after the caller's block, so the interceptor sees the caller's params and can
        // override them.
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val type = buildNullableKTypeRequest(T::class.java, KTypeProjection.Companion, List::class.java, builder.okHttpRequest, builder)
    val response = executeCall(builder, type)
    try {
        // Because T is reified, typeOf keeps the element type at runtime, and the converter parses
        // into List<T> rather than a raw list.
        return response.request.converter().onConvert<List<T>?>(typeOf<List<T>?>().javaType, response)
    } catch (e: CancellationException) {
        // Rethrown as is so a cancellation is not wrapped in ConvertException by the catch-all
        // below.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
