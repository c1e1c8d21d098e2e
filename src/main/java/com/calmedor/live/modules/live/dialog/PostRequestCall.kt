/*
 * Performs a POST in the calling coroutine and converts the reply into
 * ApiResponse<CommonResponseModel?>. It builds a BodyRequest, sets the path and method, and takes
 * group and tag from the coroutine context. The caller's block and then the global interceptor
 * adjust the request before the call runs, and the converter chosen for the response's request
 * decodes it.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.user2.ApiResponse
import com.calmedor.live.common.model.CommonResponseModel
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
@Suppress("NOTHING_TO_INLINE")
suspend inline fun CoroutineScope.PostRequestCall(path: String, tag: Any?, noinline block: (com.drake.net.request.BodyRequest.() -> Unit)?): ApiResponse<CommonResponseModel?> {
    // ensureActive throws if the scope is already cancelled, so no request is built for a finished
    // coroutine.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = com.drake.net.request.Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // The interceptor runs after the caller's block, so it sees the caller's parameters and can
    // override them.
    com.drake.net.NetConfig.requestInterceptor?.interceptor(request)

    val requestBuilder = buildKTypeNullableRequest(CommonResponseModel::class.java, KTypeProjection.Companion, ApiResponse::class.java, request.okHttpRequest, request)
    val nullResponse = executeCall(request, requestBuilder)
    try {
        return KTypeNullableConverter.converter(nullResponse.request)
            .onConvert<ApiResponse<CommonResponseModel?>>(typeOf<ApiResponse<CommonResponseModel?>>().javaType, nullResponse) as ApiResponse<CommonResponseModel?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(nullResponse, "An unexpected error occurred in the converter", e)

    }
}
