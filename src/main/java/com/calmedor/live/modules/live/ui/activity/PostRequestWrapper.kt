/*
 * Sends a POST request and converts the response to type M. postResult runs postRequestWrapper in
 * an IO-dispatched async under a new SupervisorJob, wraps the Deferred in NetDeferred and awaits
 * it. postRequestWrapper builds the request and lets the caller's block and then the global
 * interceptor change it. It then executes the request and passes the response to the request's
 * converter.
 */
package com.calmedor.live.modules.live.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

/** 在 IO 线程上发起 POST 请求并等待解析后的结果 */
suspend inline fun <reified M : Any> CoroutineScope.postResult(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): M? = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    postRequestWrapper<M>(url, tag, block)
}).await()

/**
 * 构建并同步执行 POST 请求，再用请求对应的转换器解析响应。
 * 转换器抛出的非网络异常统一包装为 ConvertException。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified M : Any> CoroutineScope.postRequestWrapper(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): M? {
    // Checks for cancellation before any request work starts.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the
    // parameters the block set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val ret = executeCall(request, buildNullableRequest(M::class.java, request.okHttpRequest, request))
    try {
        // The converter gets the Java type of the nullable M, taken from the reified type
        // parameter.
        return ret.request.converter().onConvert(typeOf<M?>().javaType, ret)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(ret, "An unexpected error occurred in the converter", e)
    }
}
