/*
 * Sends a POST request as a suspend call and returns the body parsed into
 * ApiResponse<CommonResponseModel?>. invoke builds a BodyRequest for the path and attaches the
 * coroutine context and tag. The caller's block and then the global request interceptor can adjust
 * the request before it runs. The raw response then goes to the request's converter. Converter
 * failures other than cancellation and NetException are wrapped in a ConvertException that carries
 * the response.
 */
package com.calmedor.live.modules.live.ui.activity

import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import commonmodel.CommonResponseModel
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostRequestCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) : suspend (CoroutineScope) -> ApiResponse<CommonResponseModel?> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<CommonResponseModel?> {
        // Checks for cancellation before any request state is built, so a cancelled scope throws
        // instead of sending.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.setMethod(Method.POST)
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        // Runs after the caller's block, so the global interceptor sees the caller's settings and
        // may override them.
        NetConfig.requestInterceptor?.interceptor(request)
        val rawResponse = executeCall(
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
            return rawResponse.request.converter().onConvert(
                typeOf<ApiResponse<CommonResponseModel?>>().javaType,
                rawResponse,
            ) as ApiResponse<CommonResponseModel?>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(
                rawResponse,
                "An unexpected error occurred in the converter",
                e
            )
        }
    }
}
