/*
 * Returns a suspend lambda instead of running at once, so the caller picks the coroutine scope.
 * The request is tagged from that scope's context before the caller's block runs. The global
 * NetConfig interceptor runs after the block, so it sees the final parameters. The response is
 * converted to a nullable ApiResult.
 */
package com.calmedor.live.modules.live.dialog

import api.ApiResult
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

// Builds and executes a POST request on the given scope and converts the response
@OptIn(ExperimentalStdlibApi::class)
fun postRequestLambda2(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): suspend CoroutineScope.() -> ApiResult? = {
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildNullableRequest(ApiResult::class.java, request.okHttpRequest, request)
    )
    try {
        // The converter is taken from the request, and the target type is the nullable ApiResult.
        response.request.converter()
            .onConvert(typeOf<ApiResult?>().javaType, response) as ApiResult?
    } catch (e: CancellationException) {
        // Rethrown unchanged so coroutine cancellation still propagates instead of being wrapped.
        throw e
    } catch (e: NetException) {
        // Network errors keep their own type. Any other failure is wrapped in a ConvertException
        // that carries the response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
