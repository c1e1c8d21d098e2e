/*
 * Sends a POST to the given path and converts the reply into an ApiResponse holding a nullable
 * UserProfile. execute builds a BodyRequest, attaches the coroutine context and the given tag,
 * lets the caller's block add parameters, runs the global request interceptor when one is
 * configured, then executes the call and hands the response to the request's converter.
 */
package com.calmedor.live.modules.agent.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.user2.ApiResponse
import app.user2.UserProfile
import com.drake.net.NetConfig
import okhttp3.Response
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostApiRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest.() -> Unit)?)?,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): ApiResponse<UserProfile?> {
        // Request builder bound to this scope
        val request: BodyRequest =
            BodyRequest().also { scope.ensureActive() }.apply {
                this.path = this@PostApiRequest.path
                this.method = Method.POST
                setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, this@PostApiRequest.tag)
                // The caller's block runs last, so it can override the path and method set above.
                block?.invoke(this)
            }
        val interceptor = NetConfig.requestInterceptor
        if (interceptor != null) {
            interceptor.interceptor(request)
        }
        val cls = UserProfile::class.java
        val okHttpRequest = request.okHttpRequest
        val companion = KTypeProjection.Companion
        val response: Response =
            executeCall(request, buildKTypeNullableRequest(cls, companion, ApiResponse::class.java, okHttpRequest, request))
        try {
            return response.request.converter()
                .onConvert<ApiResponse<UserProfile?>>(typeOf<ApiResponse<UserProfile?>>().javaType, response) as ApiResponse<UserProfile?>
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: NetException) {
            throw cause
        } catch (cause: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", cause)
        }
    }
}
