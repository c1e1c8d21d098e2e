/*
 * Starts a POST request in an async coroutine on the IO dispatcher and returns a Deferred holding
 * the converted body of type R, or null. The request is built in this order: path and POST method,
 * then group and tag from the coroutine context, then the caller's block, then the global
 * interceptor. It is then executed and passed to the configured converter. Failures surface when
 * the result is awaited.
 */
package com.calmedor.live.modules.main.adapter

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

// Sends a POST request on the IO dispatcher and converts the response body
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified R : CompatHelper> CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): Deferred<R?> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    // The SupervisorJob in the context replaces the scope's job as parent, so a failure here does
    // not cancel the calling scope.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        this.path = path
        this.method = Method.POST
        coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, this, tag)
        // The caller's block runs after path and method are set, and the interceptor runs last, so
        // it sees the caller's parameters.
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = request.executeCall(buildNullableRequest(R::class.java, request.okHttpRequest, request))
    try {
        response.request.converter().onConvert(typeOf<R?>().javaType, response) as R?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
})
