/*
 * Provides a reified POST helper that builds a body request, lets the caller add parameters,
 * passes it through the global request interceptor, executes it and converts the response body to
 * the requested type.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

// Builds a POST request, runs it and converts the response body to R
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified R : Any> CoroutineScope.postRequest(path: String,tag: Any?=null,noinline block: (BodyRequest.() -> Unit)?): R? {
    // ensureActive throws if the scope is already cancelled, so no request is built for a
    // cancelled coroutine.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs after path, method, group and tag are set, and the interceptor runs
    // after the block, so it sees the final parameters.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(R::class.java, request.okHttpRequest, request))
    try {
        // The converter gets the reflected nullable type of R, so a generic type such as
        // List<WalletLogModel> keeps its element type.
        return response.request.converter().onConvert(typeOf<R?>().javaType, response) as R?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
