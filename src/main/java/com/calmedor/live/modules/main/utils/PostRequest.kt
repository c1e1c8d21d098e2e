/*
 * Builds a POST BodyRequest for the given path inside the calling coroutine, runs it with
 * executeCall and converts the body into ApiResponse<CheckAnchorRoleModel?>. Path, method and
 * group/tag are set first. The caller's block and then the global request interceptor run after
 * them, so both can change those settings. The expected type is recorded on the OkHttp request
 * before the call is executed.
 */
package com.calmedor.live.modules.main.utils

import app.chat.model2.CheckAnchorRoleModel
import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * 发起 POST 请求并将响应转换为 ApiResponse
 */
@OptIn(ExperimentalStdlibApi::class)
 internal suspend fun CoroutineScope.PostRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
):ApiResponse<CheckAnchorRoleModel?>?{
    // ensureActive throws if the scope is already cancelled, so no request is built for a
    // cancelled coroutine.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.let {
        (it as ApiRequestInterceptor).interceptor(request)
    }
    request.okHttpRequest.setKType(typeOf<ApiResponse<CheckAnchorRoleModel?>?>())
    val response = executeCall(request, request.buildRequest())
    // Cancellation and NetException pass through unchanged; any other converter failure is wrapped
    // in a ConvertException that carries the response.
    try {
        return response.request.converter().onConvert<ApiResponse<CheckAnchorRoleModel?>?>(
            typeOf<ApiResponse<CheckAnchorRoleModel?>?>().javaType, response
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
