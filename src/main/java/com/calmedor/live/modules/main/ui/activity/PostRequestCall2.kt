/*
 * Sends a POST request from a coroutine and converts the response body into a type the caller
 * chooses, with a shortcut for ConfigModel. The request first takes its group and tag from the
 * coroutine context. The caller's block runs next, and the global interceptor runs last, so the
 * interceptor sees whatever the block changed.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.NetConfig
import okhttp3.Response
import app.compat.ConfigModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

internal suspend inline fun CoroutineScope.postRequestCall2(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): ConfigModel? {
    return postRequestCoroutine<ConfigModel>(path, tag, block)
}

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified M : Any> CoroutineScope.postRequestCoroutine(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): M? {
    // Stops with a cancellation before any request is built if the scope is already cancelled.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        this.path = path
        method = Method.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // Runs after path and method are set, so the caller's block can override either of them.
        block?.invoke(this)
        NetConfig.requestInterceptor?.let {
            (it as ApiRequestInterceptor).interceptor(this)
        }
    }
    val response: Response =
        executeCall(request, buildNullableRequest(M::class.java, request.okHttpRequest, request))
    // Cancellation and network errors pass through; anything else thrown by the converter is wrapped
    try {
        // The target type is built from M?, so a null result from the converter is returned as
        // null rather than treated as an error.
        return response.request.converter()
            .onConvert<M>(typeOf<M?>().javaType, response) as M?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
