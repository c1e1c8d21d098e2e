/*
 * Builds a POST BodyRequest for a path, lets the caller's block and the global request interceptor
 * adjust it, runs it and converts the response to T. The steps run in order: create, set path and
 * method, group and tag, caller block, interceptor, execute, convert. Conversion failures come
 * back as ConvertException carrying the response, while cancellation and NetException pass through
 * as they are.
 */
package com.calmedor.live.modules.collect.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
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

// Builds a POST request for the given path, runs it and converts the body to T.
@OptIn(ExperimentalStdlibApi::class)
internal inline fun <reified T : Any> CoroutineScope.rewardPostRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): T? {
    // Checking the scope first means a cancelled scope throws before any request is built or sent.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the interceptor, so the interceptor sees and may override
    // what the block set.
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response = executeCall(request, buildNullableRequest(T::class.java, request.okHttpRequest, request))
    return try {
        // The nullable reified type is passed to the converter, so a body that converts to null
        // yields null and not an error.
        response.request.converter().onConvert<T>(typeOf<T?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
