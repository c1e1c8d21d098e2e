/*
 * Builds and executes a POST the same way as postForResult, but declares the result type as
 * ApiResponse with a String argument. The converter decodes the body to that type, and the result
 * is cast to the non-null return type. Cancellation and NetException propagate as they are, and
 * other conversion errors become ConvertException.
 */
package com.calmedor.live.modules.cp.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.user2.ApiResponse
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Sends a POST request and converts the body into a BaseResponse<String?>
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postStringResponse(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null
): ApiResponse<String?> {
    val requestBuilder =
        BodyRequest().also { this.ensureActive() }.apply {
            setPath(path)
            method = Method.POST
            setGroupAndTag(this@postStringResponse.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
            block?.invoke(this)
            (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(this)
        }
    val baseRequest = requestBuilder.okHttpRequest
    // The callback is built from the String argument class, a type projection and the ApiResponse
    // class, which together describe the generic response type.
    val callback =
        buildKTypeNullableRequest(
            String::class.java,
            KTypeProjection.Companion,
            ApiResponse::class.java,
            baseRequest,
            requestBuilder
        )
    val response = executeCall(requestBuilder, callback)
    try {
        // The converted value is cast to non-null ApiResponse, so a null conversion result fails
        // the cast, and that failure is wrapped by the final catch.
        return response.request.converter()
            .onConvert<ApiResponse<String?>>(typeOf<ApiResponse<String?>>().javaType, response)
                as ApiResponse<String?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
