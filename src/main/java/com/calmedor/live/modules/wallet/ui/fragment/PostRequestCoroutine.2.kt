package com.calmedor.live.modules.wallet.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 发起 POST 请求并返回指定类型的响应结果（协程版本，使用 try-catch 处理异常）。
 *
 * Executes a POST request and returns the response of the specified type (coroutine version, uses try-catch for exception handling).
 *
 * - 返回可空类型结果；Returns a nullable type result;
 * - 转换器中的非网络异常会被包装为 [ConvertException]。Non-network errors thrown by the converter are wrapped in [ConvertException].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.postRequestCoroutine(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): T? = let { scope ->
    val request = BodyRequest().also { scope.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // The interceptor runs after the caller's block, so it sees, and may override, whatever the
    // block set.
    val interceptor = NetConfig.requestInterceptor
    interceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(T::class.java, request.okHttpRequest, request))
    try {
        // The type passed is T?, matching the nullable return, so a null conversion result is
        // returned as is.
        response.request.converter().onConvert<T>(typeOf<T?>().javaType, response)
    } catch (e: CancellationException) {
        // Rethrown ahead of the Throwable catch so that coroutine cancellation is never wrapped as
        // a ConvertException.
        throw e
    } catch (e: NetException) {
        // Network errors keep their own type; only other converter failures are wrapped.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
