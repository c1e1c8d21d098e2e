/*
 * Sends a POST request from a coroutine and returns the response body converted to an ApiResult.
 * The request is set up in a fixed order: path and method first, then group and tag from the
 * coroutine context, then the caller's block, then the global interceptor. Because the interceptor
 * runs last, it sees the caller's settings.
 */
package com.calmedor.live.modules.live.dialog

import apitypes.ApiResult
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

object HttpPostCall {

    /**
     * Builds a POST request for [path], lets [block] configure it, executes it
     * and converts the response into an [ApiResult].
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun CoroutineScope.httpPostCall(
        path: String,
        tag: Any?,
        block: (BodyRequest.() -> Unit)?
    ): ApiResult? {
        // Fails fast with cancellation if the scope is already cancelled, before any request is
        // built.
        val request = BodyRequest().also { this.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response: Response = executeCall(
            request,
            buildNullableRequest(ApiResult::class.java, request.okHttpRequest, request)
        )
        try {
            // Cancellation and NetException pass through unchanged; any other converter error is
            // wrapped in a ConvertException that holds the response.
            return response.request.converter()
                .onConvert(typeOf<ApiResult?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
