/*
 * Sends a POST request to path from a coroutine and converts the response body into a nullable
 * Comment, using the converter configured on the request.
 */
package com.calmedor.live.modules.dynamic.dialog

import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import app.comment.Comment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@Suppress("NOTHING_TO_INLINE")
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postRequestCoroutine2(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): Comment? {
    // ensureActive throws at once if the scope is already cancelled, before any request setup.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees whatever the
    // block set.
    block?.invoke(request)
    val parser = NetConfig.requestInterceptor
    parser?.interceptor(request)
    val call = executeCall(request, buildNullableRequest(Comment::class.java, request.okHttpRequest, request))
    return try {
        // CancellationException and NetException pass through unchanged; any other failure in the
        // converter is wrapped in a ConvertException that carries the call.
        call.request.converter().onConvert(typeOf<Comment?>().javaType, call) as Comment?
    }catch (e: java.util.concurrent.CancellationException){
        throw e
    }catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(call, "An unexpected error occurred in the converter", e)
    }
}
