/*
 * Sends a POST to the given path and turns the response into a nullable List of Comment. execute
 * checks the scope, sets up the BodyRequest, applies the caller's block and then the global
 * interceptor, runs the call and hands the response to the request's converter.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import app.comment.Comment
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@Suppress("UNCHECKED_CAST")
class ListPostCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    suspend fun execute(scope: CoroutineScope): List<Comment>? {
        // ensureActive throws CancellationException if the scope is already cancelled, so no
        // request is built.
        val requestBuilder = BodyRequest().also { scope.ensureActive() }
        requestBuilder.setPath(path)
        requestBuilder.setMethod(Method.POST)
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
        // The block runs before the interceptor, so the interceptor sees every parameter the block
        // added.
        if (block != null) requestBuilder.block()
        (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(requestBuilder)

        // The element class, the raw List class and the KTypeProjection companion together
        // describe the List<Comment>? result type for buildNullableKTypeRequest.
        val itemClass = Comment::class.java
        val okHttpRequest = requestBuilder.okHttpRequest
        val companion = KTypeProjection.Companion
        val response = executeCall(
            requestBuilder,
            buildNullableKTypeRequest(itemClass, companion, List::class.java, okHttpRequest, requestBuilder)
        )
        // Because the target type is nullable, a null conversion result is returned as is.
        return try {
            response.request.converter()
                .onConvert(typeOf<List<Comment>?>().javaType, response) as List<Comment>?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (t: Throwable) {
            // Cancellation and NetException pass through unchanged; any other converter error is
            // wrapped together with the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", t)
        }
    }
}
