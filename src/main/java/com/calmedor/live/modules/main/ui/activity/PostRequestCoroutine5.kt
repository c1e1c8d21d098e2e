/*
 * Sends a POST request for the stored path and tag and converts the response into an
 * ApiResponse<String?>. It checks for cancellation, sets up the request, applies the caller's
 * block, runs the global interceptor, executes the call and then converts the response.
 */
package com.calmedor.live.modules.main.ui.activity

import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * TYPE: POST
 *
 * 发送POST请求
 */
internal class PostRequestCoroutine5(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {

    @OptIn(ExperimentalStdlibApi::class)
    @JvmSynthetic
    suspend operator fun invoke(scope: CoroutineScope): ApiResponse<String?> {
        // The block is applied after path, method and tag are set, so its settings win.
        val request = BodyRequest().also { scope.ensureActive() }.apply {
            this.path = this@PostRequestCoroutine5.path
            method = Method.POST
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, this@PostRequestCoroutine5.tag)
            block?.invoke(this)
        }
        // Runs after the block, so the interceptor sees the final params.
        NetConfig.requestInterceptor?.interceptor(request)
        val response = executeCall(
            request,
            buildKTypeNullableRequest(
                String::class.java,
                KTypeProjection.Companion,
                ApiResponse::class.java,
                request.okHttpRequest,
                request
            )
        )
        // Converter failures other than cancellation and network errors are wrapped
        try {
            // The result type is non-null, so if the converter returns null the cast throws, and
            // that error is wrapped as a ConvertException below. Only the ApiResponse class is
            // checked at runtime, because the String? argument is erased.
            return response.request.converter()
                .onConvert<ApiResponse<String?>>(typeOf<ApiResponse<String?>>().javaType, response) as ApiResponse<String?>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}
