/*
 * Performs a blocking POST to path and returns the body converted to a nullable ApiResult. The
 * request is built in a fixed order. It checks for cancellation, sets the path and method, passes
 * the context and tag to setGroupAndTag, then applies the caller's block, then NetConfig's
 * interceptor. The interceptor comes last, so its changes override the block's. The response is
 * then executed and handed to the converter registered on the request.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import com.drake.net.request.converter
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

/**
 * 发起 POST 请求并将响应转换为 ApiResult
 */
class PostCommonModelRequest(private val path: String, private val tag: Any?, private val block: ((com.drake.net.request.BodyRequest) -> Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    operator fun CoroutineScope.invoke(): ApiTypes.ApiResult? {
        // Throws CancellationException here if the scope was cancelled, before any network work
        // starts.
        val request: com.drake.net.request.BodyRequest = BodyRequest().also { this.ensureActive() }
        request.setPath(path)
        request.method = com.drake.net.request.Method.POST
        setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        if (block != null) {
            block.invoke(request)
        }
        // The global interceptor is applied only when one is set.
        val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
        if (requestInterceptor != null) {
            requestInterceptor.interceptor(request)
        }
        val response: Response = executeCall(
            request,
            buildNullableRequest(ApiTypes.ApiResult::class.java, request.okHttpRequest, request)
        )
        // The converter receives the reflected Java type of ApiResult?, so it knows the target
        // class.
        try {
            return response.request.converter()
                .onConvert<ApiTypes.ApiResult?>(typeOf<ApiTypes.ApiResult?>().javaType, response)
        } catch (e: Throwable) {
            // Cancellation and NetException keep their own types. Everything else becomes a
            // ConvertException carrying the response and the original cause.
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
