/*
 * Sends a POST and decodes the reply as ApiResponse wrapping a nullable ApiTypes.ApiResult.
 * execute fills a BodyRequest with path, method and setGroupAndTag from the scope's context,
 * applies the caller's block and then the global interceptor, executes the call and converts the
 * response.
 */
package com.calmedor.live.modules.live.dialog

import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

class PostBaseResponseRequest(private val path: String,private val tag: Any?,private val block: (BodyRequest.() -> Unit)?) {
    suspend fun execute(scope: CoroutineScope): ApiResponse<ApiTypes.ApiResult?> {
        // Throws at once if the scope is already cancelled.
        val requestBuilder = BodyRequest().also { scope.ensureActive() }
        requestBuilder.path = path
        requestBuilder.method = Method.POST
        scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, requestBuilder, tag)
        block?.invoke(requestBuilder)
        // Runs after the caller's block, so it can see or override what the block set.
        com.drake.net.NetConfig.requestInterceptor?.interceptor(requestBuilder)
        val request = buildKTypeNullableRequest(ApiTypes.ApiResult::class.java, KTypeProjection.Companion, ApiResponse::class.java, requestBuilder.okHttpRequest, requestBuilder)
        val response = requestBuilder.executeCall(request)
        return try {
            response.request.converter().onConvert<Any>(
                typeOf<ApiResponse<ApiTypes.ApiResult?>>().javaType, response
            ) as ApiResponse<ApiTypes.ApiResult?>
        } catch (e: CancellationException) {
            // Cancellation is rethrown as is, so the coroutine stops instead of reporting a
            // conversion failure.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other converter error is wrapped in a ConvertException carrying the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
