/*
 * Builds a POST body request, runs it and converts the body into a nullable mic list through the
 * request's converter. The order is fixed: cancellation check, path and method, group and tag,
 * caller block, global interceptor, call, conversion.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.live.model.MicModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

// Sends a POST request to the given path and converts the response body into a mic list.
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postMicListRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)? = null
): List<MicModel>? {
    // A cancelled scope throws CancellationException here, before anything is built or sent.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        setMethod(Method.POST)
    }
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)

    // The block sees path, method and tag already set, and the interceptor on the next line sees
    // the block's changes.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildNullableKTypeRequest(
            MicModel::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request
        )
    )
    return try {
        // The cast checks only for a List, not its elements; a non-list result throws
        // ClassCastException, which the last catch wraps.
        @Suppress("UNCHECKED_CAST")
        response.request.converter()
            .onConvert(typeOf<List<MicModel>?>().javaType, response) as List<MicModel>?
    } catch (e: CancellationException) {
        // Cancellation and network errors pass through unchanged; only other failures are wrapped
        // together with the response.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
