/*
 * Builds a POST request for path, runs it synchronously and converts the body to
 * ApiResponse<ApiResult?>. The steps run in a fixed order. First it checks that the scope is
 * active, then sets the path and method and passes the coroutine context and tag to
 * setGroupAndTag. Next it applies the caller's block, then the global interceptor, and finally
 * executes the call and converts the result. Because the interceptor runs after block, it sees and
 * can change whatever the caller set.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.user2.ApiResponse
import okhttp3.Response
import com.drake.net.request.converter
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

/**
 * 发起 POST 请求并将响应转换为 ApiResponse<ApiResult?>
 */
class PostBaseResponseRequest2(private val path: String, private val tag: Any?, private val block: ((com.drake.net.request.BodyRequest) -> Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    operator fun CoroutineScope.invoke(): ApiResponse<ApiTypes.ApiResult?> {
        // ensureActive throws CancellationException before any request is built if the scope was
        // already cancelled.
        val request: com.drake.net.request.BodyRequest = BodyRequest().also { this.ensureActive() }
        request.setPath(path)
        request.method = com.drake.net.request.Method.POST
        setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        if (block != null) {
            block.invoke(request)
        }
        // The interceptor is optional and is skipped when none is configured in NetConfig.
        val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
        if (requestInterceptor != null) {
            requestInterceptor.interceptor(request)
        }
        val response: Response = executeCall(
            request,
            buildKTypeNullableRequest(ApiTypes.ApiResult::class.java, KTypeProjection.Companion, ApiResponse::class.java, request.okHttpRequest, request)
        )
        try {
            // The converter is read from the request attached to the response and is given the
            // full generic type, including the nullable ApiResult argument.
            val onConvert = response.request.converter()
                .onConvert<ApiResponse<ApiTypes.ApiResult?>>(typeOf<ApiResponse<ApiTypes.ApiResult?>>().javaType, response)
            return onConvert as ApiResponse<ApiTypes.ApiResult?>
        } catch (e: Throwable) {
            // Cancellation and NetException are rethrown unchanged. Any other converter error is
            // wrapped in ConvertException with the response attached.
            if (e is CancellationException) {
                throw e
            } else if (e is NetException) {
                throw e
            } else {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
    }

}
