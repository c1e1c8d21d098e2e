/*
 * Performs a suspending POST and parses its body as ApiResponse<CommonResponseModel?>. A fresh
 * BodyRequest is configured in a fixed order: first path and method, then group and tag from the
 * coroutine context, then the caller's block, then the global request interceptor. Because of that
 * order, the interceptor sees the caller's parameters. The call is executed through app helpers,
 * and the response goes through the request's converter with the reified generic type.
 */
package com.calmedor.live.modules.agent.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import common.CommonResponseModel
import com.drake.net.NetConfig
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.user2.ApiResponse
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ensureActive

/**
 * 发起 POST 请求，并把响应转换为 [ApiResponse]。
 */
@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.postApi(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): ApiResponse<CommonResponseModel?> {
    // Throws CancellationException before any request is built if the scope's job is already
    // cancelled.
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    setGroupAndTag(
        coroutineContext,
        CoroutineExceptionHandler.Key,
        request,
        tag
    )
    block?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)

    val response = executeCall(
        request,
        buildKTypeNullableRequest(
            CommonResponseModel::class.java,
            KTypeProjection.Companion,
            ApiResponse::class.java,
            request.okHttpRequest,
            request
        ),
    )
    try {
        return response.request.converter().onConvert<Any>(
            typeOf<ApiResponse<CommonResponseModel?>>().javaType,
            response
        ) as ApiResponse<CommonResponseModel?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
