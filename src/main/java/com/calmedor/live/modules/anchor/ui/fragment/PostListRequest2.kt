/*
 * Builds a POST request for the given path, runs it, and converts the response into a nullable
 * List of LiveDataDetailsModel. The request is set up in a fixed order: the path and method first,
 * then group and tag from the coroutine context, then the caller's config, then the global
 * interceptor.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.NetRequests
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.live.model.LiveDataDetailsModel
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.requestPostList2(
    api: String,
    tag: Any?,
    config: (BodyRequest.() -> Unit)?
): List<LiveDataDetailsModel>? {
    // ensureActive throws CancellationException if the scope is already cancelled, before any
    // request is built.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        path = api
        method = Method.POST
        NetRequests.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        config?.invoke(this)
        // The interceptor runs last, so it sees the path, method, tag and any config changes.
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = NetRequests.executeRequest(
        request,
        NetRequests.withListResponseType(
            LiveDataDetailsModel::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request
        )
    )
    return try {
        // typeOf keeps the element type, so the converter receives List<LiveDataDetailsModel> and
        // not an erased raw List.
        response.request.converter()
            .onConvert(typeOf<List<LiveDataDetailsModel>?>().javaType, response) as List<LiveDataDetailsModel>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
