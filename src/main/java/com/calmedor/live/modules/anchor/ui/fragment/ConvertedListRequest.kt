/*
 * Builds a POST BodyRequest inside a coroutine, sends it, and converts the response into a List of
 * T. The request gets its path and method, then its group and tag from the coroutine context, then
 * the caller's block, then the global request interceptor, so the interceptor sees the caller's
 * changes. The reified T gives the converter the full List<T> type.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

/**
 * Needed because KType.javaType is marked experimental in the standard library.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T : Any> CoroutineScope.postConvertedList(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): List<T> {
    // Throws at once if the scope is already cancelled, so no request is built or sent.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        this.path = path
        method = Method.POST
    }
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildNullableKTypeRequest(
            T::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request
        )
    )
    try {
        // typeOf with the reified T keeps the element type, so the converter receives List<T>
        // rather than a raw List.
        return response.request.converter()
            .onConvert<List<T>>(typeOf<List<T>?>().javaType, response) as List<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
