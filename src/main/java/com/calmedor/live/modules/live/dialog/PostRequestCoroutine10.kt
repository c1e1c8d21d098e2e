/*
 * Builds a POST request to path, runs it and converts the response into an ApiResult. It first
 * stops if the scope is already cancelled. It tags the request from the scope's context and tag,
 * lets the caller's block set params, and then applies the global request interceptor before
 * executing. Cancellation and network exceptions pass through unchanged, and any other converter
 * failure is wrapped in a ConvertException that carries the response.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import entity.ApiResult
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

internal class PostRequestCoroutine10(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): ApiResult? {
        // ensureActive throws CancellationException if the scope is already cancelled, so a
        // cancelled caller never sends the request.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The block runs before the interceptor, so the interceptor sees the caller's params.
        block?.invoke(request)
        // 拦截请求
        NetConfig.requestInterceptor?.interceptor(request)
        val response = executeCall(request, buildNullableRequest(ApiResult::class.java, request.okHttpRequest, request))
        return try {
            // The target type is nullable, so the converter may return null.
            response.request.converter().onConvert<ApiResult>(typeOf<ApiResult?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
