/*
 * Runs a POST to path synchronously inside a coroutine scope and converts the reply to a nullable
 * FriendListResponse. The request passes through several stages in order: a cancellation check,
 * then path and method setup, then setGroupAndTag with the coroutine context and tag, then the
 * caller's block, and finally NetConfig's interceptor. Since the interceptor runs after the block,
 * it can see and modify the parameters the caller added. Conversion is delegated to the converter
 * found on the response's request.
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
 * 发起 POST 请求并将响应转换为 FriendListResponse
 */
class PostDataRequest(private val path: String, private val tag: Any?, private val block: ((com.drake.net.request.BodyRequest) -> Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    operator fun CoroutineScope.invoke(): FriendModels.FriendListResponse? {
        // ensureActive aborts with CancellationException if the scope is already cancelled.
        val request: com.drake.net.request.BodyRequest = BodyRequest().also { this.ensureActive() }
        request.setPath(path)
        request.method = com.drake.net.request.Method.POST
        setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        if (block != null) {
            block.invoke(request)
        }
        val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
        if (requestInterceptor != null) {
            requestInterceptor.interceptor(request)
        }
        // The result class passed here must match the type given to onConvert below.
        val response: Response = executeCall(
            request,
            buildNullableRequest(FriendModels.FriendListResponse::class.java, request.okHttpRequest, request)
        )
        try {
            return response.request.converter()
                .onConvert<FriendModels.FriendListResponse?>(typeOf<FriendModels.FriendListResponse?>().javaType, response)
        } catch (e: Throwable) {
            // Cancellation and NetException propagate as they are, while other converter failures
            // are wrapped in ConvertException together with the response.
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
