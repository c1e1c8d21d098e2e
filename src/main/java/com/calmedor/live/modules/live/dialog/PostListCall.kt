/*
 * Sends a POST to the given path from a coroutine and converts the reply into a nullable list of
 * S. The request gets its path and method, then its group and tag from the coroutine context. The
 * caller's block adjusts it next, and the global request interceptor runs last, so the interceptor
 * sees the final parameters. After the call, the request's converter parses the body against the
 * reified list type.
 */
package com.calmedor.live.modules.live.dialog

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
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified S> CoroutineScope.postList(path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?): List<S>? {
    // Fails fast with cancellation if the scope is no longer active, before any request work.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.setMethod(Method.POST)
    this.coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

    val response = executeCall(
        request, buildNullableKTypeRequest(
            S::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request
        )
    )

    // typeOf keeps S at runtime, so the converter gets a full parameterized list type, not a raw
    // List.
    val type = typeOf<List<S>?>()
    try {
        @Suppress("UNCHECKED_CAST")
        return response.request.converter().onConvert(type.javaType, response) as List<S>?
    } catch (e: CancellationException) {
        //协程被取消
        throw e
    } catch (e: NetException) {
        //接口官方异常, 或数据转换异常
        throw e
    } catch (e: Throwable) {
        //其他未知异常
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/*
第1个参数是代表   接口 API路径
第2个参数是tag:Any?
第3个参数是 (RequestBuilder.() -> Unit)? ，用于配置请求，可为空
*/
