/*
 * Builds a POST BodyRequest for path inside the calling scope, applies the caller's block, then
 * the configured request interceptor, executes the call and converts the response with the
 * request's converter. As a suspend function of CoroutineScope, it is passed or invoked with the
 * scope that owns the request.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import app.model.PagedList
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Runs a POST request and converts its response to a nullable PagedList.
class PagedListPostRequest(internal val path: String, internal val tag: Any?, internal val block: (BodyRequest.() -> Unit)?) : suspend (CoroutineScope) -> PagedList? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): PagedList? {
        // A cancelled scope throws CancellationException here, before any request is built.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        // Group and tag come from the scope's context and the tag argument, and are set before the
        // block runs.
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        val requestInterceptor = NetConfig.requestInterceptor
        // Runs after the block, so the interceptor sees every parameter the block set.
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        val response = executeCall(request, buildNullableRequest(PagedList::class.java, request.okHttpRequest, request))
        try {
            // Cancellation and NetException pass through unchanged; any other converter error is
            // wrapped in ConvertException with the response.
            return response.request.converter()
                .onConvert<PagedList?>(typeOf<PagedList?>().javaType, response) as PagedList?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
