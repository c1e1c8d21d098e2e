/*
 * POSTs to a path and converts the response body to a nullable Double, using the same steps as the
 * balance request.
 */
package com.calmedor.live.modules.agent.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

// POST 请求并解析为 Double
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postDoubleRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Double? {
    // Checks for cancellation before the request is built.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    // Runs after block, so the interceptor sees the caller's params.
    NetConfig.requestInterceptor?.interceptor(request)
    // javaObjectType gives the boxed java.lang.Double class; the primitive double class could not
    // stand for a null result.
    val response = executeCall(request, buildNullableRequest(Double::class.javaObjectType, request.okHttpRequest, request))
    try {
        return response.request.converter()
            .onConvert(typeOf<Double?>().javaType, response) as Double?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
