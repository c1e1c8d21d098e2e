/*
 * Builds a POST body request for the given path, runs it in the calling thread and converts the
 * response into a nullable list of feed items. Steps run in a fixed order: tagging, then the
 * caller's block, then the global interceptor, then execution. Conversion failures other than
 * cancellation and network errors are wrapped with the response attached.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import app.video.model.FeedItem
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.postListRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): List<FeedItem>? {
    // Throws CancellationException before any work if the scope is already cancelled.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs after tagging and before interception, so the interceptor sees whatever the block set.
    block?.invoke(request)
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val okHttpRequest = request.okHttpRequest
    val response = executeCall(
        request,
        buildNullableKTypeRequest(FeedItem::class.java, KTypeProjection.Companion, List::class.java, okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<List<FeedItem>?>(typeOf<List<FeedItem>?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
