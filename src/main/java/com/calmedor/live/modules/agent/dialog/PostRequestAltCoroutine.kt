/*
 * Builds a suspend block that creates a POST BodyRequest for path and attaches group and tag from
 * the coroutine context. The caller's block then adds parameters. If a global request interceptor
 * is configured, it is cast to ApiRequestInterceptor and applied. The block then executes the call
 * and converts the response into a nullable OrderDetailsModel.
 */
package com.calmedor.live.modules.agent.dialog

import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.agent.model.OrderDetailsModel
import okhttp3.Response
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * Coroutine body of a POST request whose response is converted to [OrderDetailsModel].
 */
@OptIn(ExperimentalStdlibApi::class)
fun postRequestAltCoroutine(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): suspend CoroutineScope.() -> OrderDetailsModel? = {
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response: Response = executeCall(
        request,
        buildNullableRequest(OrderDetailsModel::class.java, request.okHttpRequest, request)
    )
    try {
        // Conversion is delegated to the converter attached to the response's request, using the
        // Java type of OrderDetailsModel?.
        response.request.converter()
            .onConvert<OrderDetailsModel>(typeOf<OrderDetailsModel?>().javaType, response)
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged so that the catch-all below does not wrap it in
        // ConvertException.
        throw e
    } catch (e: NetException) {
        // Errors the network library already raised keep their own type.
        throw e
    } catch (e: Throwable) {
        // Any other converter failure becomes a ConvertException that carries the response and the
        // original cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
