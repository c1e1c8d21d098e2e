/*
 * Sends a POST to the given path and converts the reply into an ApiResponse wrapping a nullable
 * ApiResult. invoke builds a BodyRequest, tags it from the coroutine context and the tag, applies
 * the caller's block, and runs the global request interceptor if one is set. Only then does it
 * execute the call. Converter failures other than cancellation and NetException become
 * ConvertException.
 */
package com.calmedor.live.modules.live.dialog

import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import common.ApiResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
class PostWrappedRequest(private val path: String, private val tag: Any?,private val block: (BaseRequest.() -> Unit)?) {


    suspend fun invoke(scope: CoroutineScope): ApiResponse<ApiResult?> {
        // Throws at once if the scope is already cancelled, before building anything.
        val param = BodyRequest().also { scope.ensureActive() }.apply {
            this.path = this@PostWrappedRequest.path
            this.method = Method.POST
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, this@PostWrappedRequest.tag)
            // Applied after path and method, so the block may override them.
            this@PostWrappedRequest.block?.invoke(this)
            val wrappedRequestHandler = NetConfig.requestInterceptor
            if (wrappedRequestHandler != null) {
                wrappedRequestHandler.interceptor(this)
            }
        }
        val response = executeCall(
            param,
            buildKTypeNullableRequest(ApiResult::class.java, KTypeProjection.Companion, ApiResponse::class.java, param.okHttpRequest, param)
        )
        return try {
            // typeOf keeps the full generic type, including the nullable inner ApiResult, for the
            // converter.
            response.request.converter()
                .onConvert<ApiResponse<ApiResult?>>(typeOf<ApiResponse<ApiResult?>>().javaType, response) as ApiResponse<ApiResult?>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
