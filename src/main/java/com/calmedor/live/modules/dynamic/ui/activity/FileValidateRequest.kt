/*
 * Posts to the given path and returns a non-null DynamicModel. The request goes through a
 * cancellation check, context tagging, the optional block and the global interceptor before it is
 * executed. The body is then converted and cast.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.comment.DynamicModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.FileValidateRequest(
    path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? =
        null
): DynamicModel {
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    // When a global interceptor is set, it has to be an ApiRequestInterceptor, or the cast throws.
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response = executeCall(request, buildNonNullRequest(DynamicModel::class.java, request.okHttpRequest, request))
    try {
        // A null or wrongly typed converter result fails the cast and reaches the last catch, so
        // it surfaces as ConvertException.
        return response.request.converter().onConvert<Any>(typeOf<DynamicModel>().javaType, response) as DynamicModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Only failures that are not cancellations or Net errors are wrapped, keeping the response
        // for the caller.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
