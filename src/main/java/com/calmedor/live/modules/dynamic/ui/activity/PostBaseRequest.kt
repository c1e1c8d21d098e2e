/*
 * Builds a POST request for path inside the caller's coroutine, lets block and the global request
 * interceptor adjust it, executes it, and converts the response into ApiResponse of
 * CommonResponseModel. The steps run in a fixed order, so block and the interceptor see a request
 * that already has its path, method, group and tag.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import common.CommonResponseModel
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.user2.ApiResponse
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ensureActive

/**
 * 以 POST 方式请求 path，并把响应转换为 ApiResponse<CommonResponseModel?>
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.postBaseRequest(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?,
): ApiResponse<CommonResponseModel?> {
    // Checks for cancellation before any request work starts, so a cancelled scope throws instead
    // of sending anything.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Runs after block, so the interceptor sees the parameters the caller added.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildKTypeNullableRequest(
            CommonResponseModel::class.java,
            KTypeProjection.Companion,
            ApiResponse::class.java,
            request.okHttpRequest,
            request,
        ),
    )
    try {
        return response.request.converter()
            .onConvert<ApiResponse<CommonResponseModel?>>(
                typeOf<ApiResponse<CommonResponseModel?>>().javaType,
                response
            ) as ApiResponse<CommonResponseModel?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and NetException pass through unchanged; any other converter failure is
        // wrapped, together with the response, in a ConvertException.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
