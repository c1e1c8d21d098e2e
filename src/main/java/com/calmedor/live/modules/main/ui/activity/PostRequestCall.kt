/*
 * Sends a POST through the Net library and returns the body converted to ApiResponse<LoginModel?>.
 * The request is configured in a fixed order, built with buildKTypeNullableRequest, run with
 * executeCall and decoded by the request's own converter. Cancellation and network errors pass
 * through unchanged, and any other failure becomes a ConvertException.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.user2.ApiResponse
import com.drake.net.NetConfig
import app.model.LoginModel
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * POST请求类
 * 构建并执行请求，将响应转换为 BaseResponse<LoginModel?>
 */
object PostRequestCall {
    
    /**
     * typeOf(...).javaType used below is why this opt-in is needed.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun post(
        scope: CoroutineScope,
        path: String,
        tag: Any?,
        block: (BodyRequest.() -> Unit)?
    ): ApiResponse<LoginModel?> {
        // ensureActive throws if the scope is already cancelled, so nothing is configured for a
        // dead scope.
        val builder = BodyRequest().also { scope.ensureActive() }.apply {
            setPath(path)
            setMethod(Method.POST)
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
            block?.invoke(this)
            // The global interceptor runs after the caller's block, so it sees the final path, tag
            // and body.
            NetConfig.requestInterceptor?.interceptor(this)
        }
        
        val request = buildKTypeNullableRequest(
            LoginModel::class.java,
            KTypeProjection.Companion,
            ApiResponse::class.java,
            builder.okHttpRequest,
            builder
        )
        val response = executeCall(builder, request)
        
        @Suppress("UNCHECKED_CAST")
        return try {
            response.request.converter().onConvert(
                typeOf<ApiResponse<LoginModel?>>().javaType,
                response
            ) as ApiResponse<LoginModel?>
        } catch (e: CancellationException) {
            // 协程取消异常必须重新抛出，不能被包装
            throw e
        } catch (e: NetException) {
            // 网络异常直接抛出
            throw e
        } catch (e: Throwable) {
            // A ClassCastException from the cast above is caught here too and wrapped together
            // with the raw response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
