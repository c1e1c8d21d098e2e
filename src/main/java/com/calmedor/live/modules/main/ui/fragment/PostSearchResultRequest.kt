/*
 * Sends a POST request to the given path and turns the response into a nullable SearchResultModel.
 * The request is built in a fixed order: path and method, then group and tag from the coroutine
 * context, then the caller's block, and last the global interceptor. Because the interceptor runs
 * last, it sees the caller's changes. Cancellation and network exceptions pass through unchanged,
 * and any other converter failure is wrapped in a ConvertException that carries the response.
 */
package com.calmedor.live.modules.main.ui.fragment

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
import app.chat.model2.SearchResultModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

internal class PostSearchResultRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): SearchResultModel? {
        // Throws cancellation before any request work if the scope is no longer active.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        // The cast throws ClassCastException if a different interceptor type is configured.
        NetConfig.requestInterceptor?.let { (it as ApiRequestInterceptor).interceptor(request) }
        val response = executeCall(
            request,
            buildNullableRequest(SearchResultModel::class.java, request.okHttpRequest, request)
        )
        try {
            return response.request.converter()
                .onConvert(typeOf<SearchResultModel?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
