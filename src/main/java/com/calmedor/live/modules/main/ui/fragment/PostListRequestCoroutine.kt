/*
 * The request is built, tagged from the coroutine context, and adjusted by the caller's block and
 * then by the global interceptor. It is then executed, and its body is decoded by the request's
 * own converter. Cancellation and NetException pass through unchanged. Anything else the converter
 * throws becomes a ConvertException.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.comment.DynamicModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/** Sends a POST request to [path] and converts the response to a nullable list of [DynamicModel]. */
class PostListRequestCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load(scope: CoroutineScope): List<DynamicModel>? {
        // If the scope is already cancelled, ensureActive throws CancellationException before any
        // request is built or sent.
        val request = BodyRequest().also { scope.ensureActive() }.apply {
            path = this@PostListRequestCoroutine.path
            method = Method.POST
        }.also {
            scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler, it, tag)
            block?.invoke(it)
            // The interceptor runs after block, so it sees the caller's parameters and can
            // override them.
            NetConfig.requestInterceptor?.interceptor(it)
        }
        val response = executeCall(
            request,
            buildNullableKTypeRequest(DynamicModel::class.java, KTypeProjection.Companion, List::class.java, request.okHttpRequest, request)
        )
        try {
            return response.request.converter().onConvert(typeOf<List<DynamicModel>?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Wrapping keeps the failing response attached to the error.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}
