package com.calmedor.live.modules.wallet.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 发起 POST 请求并返回指定类型的响应结果列表（协程版本，使用 try-catch 处理异常）。
 *
 * Executes a POST request and returns a list of the response of the specified type (coroutine version, uses try-catch for exception handling).
 *
 * - 返回可空类型结果；Returns a nullable type result;
 * - 转换器中的非网络异常会被包装为 [ConvertException]。Non-network errors thrown by the converter are wrapped in [ConvertException].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.postRequestListCoroutine(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): List<T>? = let { scope ->
    val request = BodyRequest().also { scope.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    val interceptor = NetConfig.requestInterceptor
    // The interceptor runs after the caller's block, so it has the final say on the request.
    interceptor?.interceptor(request)
    // The request is built for List<T>, so both the element class and the List class are passed.
    val response = executeCall(
        request,
        buildNullableKTypeRequest(T::class.java, KTypeProjection.Companion, List::class.java, request.okHttpRequest, request)
    )
    try {
        // Converts to List<T>?; a null result is returned as is rather than as an empty list.
        response.request.converter().onConvert<List<T>>(typeOf<List<T>?>().javaType, response)
    } catch (e: CancellationException) {
        // Rethrown ahead of the Throwable catch so that cancellation is never wrapped as a
        // ConvertException.
        throw e
    } catch (e: NetException) {
        // Network errors pass through unchanged; any other converter failure becomes a
        // ConvertException carrying the response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
