/*
 * Runs a POST request in the current coroutine and returns the body converted to a list of
 * RelationshipModel. The request is built, tagged from the scope's context, changed by the
 * caller's block and then by the global interceptor, so the interceptor's changes override the
 * block's. executeCall sends it, and the request's converter turns the response into the list.
 */
package com.calmedor.live.modules.cp.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import app.relationship.RelationshipModel
import java.util.concurrent.CancellationException
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Builds a POST request for the path, applies tag, block and interceptor, then converts the response to a list
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.executeRequestCoroutine(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): List<RelationshipModel> {
    // Throws CancellationException at once if the scope is already cancelled, before anything is
    // built.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val okHttpRequest = request.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = executeCall(
        request,
        buildNullableKTypeRequest(RelationshipModel::class.java, companion, List::class.java, okHttpRequest, request)
    )
    // Cancellation and NetException pass through unchanged. Any other converter failure is wrapped
    // in a ConvertException that carries the response, including a null or non-list result failing
    // the cast.
    try {
        return response.request.converter()
            .onConvert<Any?>(typeOf<List<RelationshipModel>?>().javaType, response) as List<RelationshipModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
