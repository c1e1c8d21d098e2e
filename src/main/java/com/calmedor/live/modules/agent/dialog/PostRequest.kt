/*
 * Builds a POST request runner that, once run inside a coroutine scope, sets up the request, lets
 * the caller and a global interceptor adjust it, executes it and converts the response to the
 * reified type. The order of steps matters: path, method, group and tag are set before the
 * caller's block, so the block can override them, and the interceptor sees the final request.
 */
package com.calmedor.live.modules.agent.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

/**
 * Builds the body of a POST call to [path]; the response is converted to [M].
 */
@OptIn(ExperimentalStdlibApi::class)
internal inline fun <reified M : Any> postRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): suspend CoroutineScope.() -> M? = {
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(M::class.java, request.okHttpRequest, request))
    try {
        // The converter receives the nullable Java type of M, read from the reified type
        // parameter.
        response.request.converter().onConvert<M>(typeOf<M?>().javaType, response)
    } catch (e: CancellationException) {
        // Cancellation and the library's own network errors pass through unchanged; only other
        // converter failures are wrapped in ConvertException.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
