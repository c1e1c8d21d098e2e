/*
 * Sends a POST to path and converts the reply body into a nullable CompatHelper. The request is
 * built in a fixed order: path and method, then group and tag from the coroutine context, then the
 * caller's block, then the global interceptor, so each later step sees what the earlier ones set.
 */
package com.calmedor.live.modules.room.ui.fragment

import com.drake.net.request.converter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive
import com.drake.net.request.Method
import app.compat.CompatHelper

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postRequest(path: String, tag: Any? = null, noinline block: ((BodyRequest.() -> Unit))?): CompatHelper? {
    // Throws CancellationException before anything is built if the scope is already cancelled.
    val builder = BodyRequest().also { this.ensureActive() }
    builder.setPath(path)
    builder.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, builder, tag)
    // The block runs before the interceptor, so the interceptor sees the caller's parameters.
    if (block != null) builder.block()
    val requestInterceptor = NetConfig.requestInterceptor
    // The registered interceptor must be an ApiRequestInterceptor; any other type makes this cast
    // throw ClassCastException.
    if (requestInterceptor != null) (requestInterceptor as ApiRequestInterceptor).interceptor(builder)

    val response = executeCall(
        builder,
        buildNullableRequest(CompatHelper::class.java, builder.okHttpRequest, builder)
    )
    return try {
        response.request.converter()
            .onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
    } catch (e: CancellationException) {
        // Cancellation and NetException pass through unchanged; anything else the converter throws
        // becomes a ConvertException that carries the response.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
