/*
 * Runs one POST request as a suspend function of a CoroutineScope and decodes the reply as a
 * nullable List of DynamicModel. invoke builds a BodyRequest and sets its path, method, group and
 * tag. It then applies the caller's block and hands the request to the global interceptor when one
 * is set. Finally it runs the request with executeCall and converts the response.
 */
package com.calmedor.live.modules.user.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import app.comment.DynamicModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

/**
 * Sends a POST request to [path] and converts the response into a nullable list of [DynamicModel].
 */
internal class PostListRequestLambda(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> List<DynamicModel>? {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): List<DynamicModel>? {
        // ensureActive throws CancellationException if the scope is already cancelled, so nothing
        // is built or sent.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The block runs after the path, method and tag are set, so it can change them before the
        // interceptor sees the request.
        block?.invoke(request)
        val requestInterceptor = NetConfig.requestInterceptor
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        val response = executeCall(
            request,
            buildNullableKTypeRequest(
                DynamicModel::class.java,
                KTypeProjection.Companion,
                List::class.java,
                request.okHttpRequest,
                request
            )
        )
        // Cancellation and network errors pass through unchanged, and any other converter failure
        // becomes a ConvertException that carries the response.
        try {
            return response.request.converter()
                .onConvert(typeOf<List<DynamicModel>?>().javaType, response) as List<DynamicModel>?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
