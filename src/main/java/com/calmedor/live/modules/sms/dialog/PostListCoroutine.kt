/*
 * Sends a POST request and converts its body into a nullable list of Country. The BodyRequest is
 * set up in a fixed order: path and POST method first, then group and tag from the calling
 * coroutine's context, then the caller's block, and last the global request interceptor, so the
 * interceptor sees the caller's settings. The call runs through the proxy from
 * buildNullableKTypeRequest, and the request's converter parses the result.
 */
package com.calmedor.live.modules.sms.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import model.Country
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostListCoroutine(path: String, tag: Any?, block: (BodyRequest.() -> Unit)? = null): List<Country>? {
    val requestBuilder =
        BodyRequest().also { this.ensureActive() }.apply {
            this.path = path
            this.method = Method.POST
            setGroupAndTag(this@PostListCoroutine.coroutineContext, CoroutineExceptionHandler, this, tag)
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
        }
    val okHttpRequest = requestBuilder.okHttpRequest
    val requestProxy = buildNullableKTypeRequest(Country::class.java, KTypeProjection, List::class.java, okHttpRequest, requestBuilder)
    val response = requestBuilder.executeCall(requestProxy)
    try {
        @Suppress("UNCHECKED_CAST")
        return response.request.converter().onConvert<Any>(typeOf<List<Country>?>().javaType, response) as List<Country>?
    } catch (throwable: Throwable) {
        // Cancellation and network errors are rethrown unchanged; any other converter failure is
        // wrapped in a ConvertException that carries the response.
        if (throwable is CancellationException) throw throwable
        else if (throwable is NetException) throw throwable
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
