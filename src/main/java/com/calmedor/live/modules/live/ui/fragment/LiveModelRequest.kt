/*
 * Sends one POST request to the given path and decodes the body into an ApiResponse whose
 * LiveModel payload may be null. It follows the same sequence as the other request classes in this
 * package. The builder is configured, the call is executed through the shared api helpers with the
 * generic response type described, and the request's converter produces the result. Only the
 * payload is nullable; the wrapper itself is never returned as null.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.live.model.LiveModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.user2.ApiResponse
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class LiveModelRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): ApiResponse<LiveModel?> {
        // Cancellation is checked before the builder is touched, so a scope that is already
        // cancelled sends nothing.
        val httpRequest = BodyRequest().also { scope.ensureActive() }.apply {
            setPath(path)
            setMethod(Method.POST)
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler, this, tag)
            // The caller's block runs before the global interceptor, so interceptor changes apply
            // on top of the caller's parameters.
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
        }

        // The helper is given both the payload class and the ApiResponse wrapper class, describing
        // the nested generic response type for the call.
        val response = executeCall(
            httpRequest,
            buildKTypeNullableRequest(
                LiveModel::class.java,
                KTypeProjection.Companion,
                ApiResponse::class.java,
                httpRequest.okHttpRequest,
                httpRequest,
            ),
        )
        val result = try {
            val convert = response.request.converter()
            // A null wrapper from the converter is turned into a NullPointerException, which the
            // final catch wraps as a ConvertException.
            convert.onConvert<ApiResponse<LiveModel?>>(typeOf<ApiResponse<LiveModel?>>().javaType, response) ?: throw NullPointerException(
                "null cannot be cast to non-null type com.calmedor.live.base.model.BaseResponse<com.calmedor.live.modules.live.model.LiveModel?>"
            )
        } catch (e: CancellationException) {
            // Cancellation and NetException are rethrown as they are, so only unexpected converter
            // errors are wrapped.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        return result
    }
}
