/*
 * Builds a POST BodyRequest for path, executes it and converts the reply into an ApiResult. Group
 * and tag come from the scope's context and tag, then block adds parameters, then the configured
 * request interceptor sees the finished request. Cancellation and network errors pass through
 * unchanged, and other converter failures are wrapped.
 */
package com.calmedor.live.modules.live.dialog

import apiresult.ApiResult
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.converter
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

/** Builds and executes a POST request to [path] and converts the response to [ApiResult]. */
class PostRequestFunction(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): ApiResult {
        // Checks for cancellation before any work, so a cancelled scope throws here without
        // building a request.
        val request = BodyRequest().also { scope.ensureActive() }
        request.path = path
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // Runs after path, method and tag are set, so block may read or override them.
        block?.invoke(request)
        val interceptor = NetConfig.requestInterceptor
        if (interceptor != null) {
            (interceptor as ApiRequestInterceptor).interceptor(request)
        }
        val nullableRequest =
            buildNullableRequest(ApiResult::class.java, request.okHttpRequest, request)
        val callResult = request.executeCall(nullableRequest)
        try {
            // The converter is read from the request attached to the executed call.
            val converter = callResult.request().converter()
            return converter.onConvert(typeOf<ApiResult?>().javaType, callResult) as ApiResult
        } catch (c: CancellationException) {
            throw c
        } catch (e: NetException) {
            throw e
        } catch (throwable: Throwable) {
            // Wraps any other error with callResult so the failing response stays available.
            throw ConvertException(callResult, "An unexpected error occurred in the converter", throwable)
        }
    }
}
