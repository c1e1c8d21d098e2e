/*
 * Sends a POST request from a coroutine and turns the response body into a `List<T>`. It builds a
 * `BodyRequest`, sets its path and method, takes group and tag from the coroutine context, runs
 * the caller's block and then the global request interceptor, executes the call, and runs the
 * request's converter with a nullable list type. Cancellation and network errors are thrown as
 * they are, and any other error is wrapped in `ConvertException`.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * HTTP POST API 请求（返回 List）
 * @param path 接口路径
 * @param tag 请求标签
 * @param block 请求配置回调，可在此处设置请求参数
 * @return 请求结果的 List<T>
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.postList(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): List<T> {
    // `ensureActive` throws `CancellationException` if the scope is already cancelled, so no
    // request is built.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs after the path and method are set, so the block can override them, and before the
    // interceptor, which sees the final request.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildNullableKTypeRequest(T::class.java, KTypeProjection.Companion, List::class.java, request.okHttpRequest, request)
    )
    try {
        // A null result fails the `as List<T>` cast, and the last catch below wraps that failure
        // in `ConvertException`.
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
