/*
 * Sends a POST to the given path and converts the reply into a nullable CompatHelper, with the
 * same build order as the other request helpers: path and method, group and tag, caller block,
 * then the global interceptor. Cancellation and NetException pass through unchanged, and any other
 * converter failure becomes a ConvertException holding the response.
 */
package com.calmedor.live.modules.wallet.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.compat.CompatHelper
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

// Builds and executes a POST request, then converts the response body.
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequestCall(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): CompatHelper? {
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // A null block leaves the request with only its path, method and tag, and the interceptor runs
    // after the block so it can see or override the block's params.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request))
    return try {
        response.request.converter().onConvert<CompatHelper?>(typeOf<CompatHelper?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
