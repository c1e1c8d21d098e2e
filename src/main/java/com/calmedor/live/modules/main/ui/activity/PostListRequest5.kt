/*
 * Builds a POST BodyRequest in a fixed order: cancellation check, path and method, then group and
 * tag from the coroutine context. After that come the caller's block and the global interceptor.
 * It then runs the call with a type built for a nullable List of UserProfile and converts the
 * response, passing cancellation and network errors through unchanged.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import app.user2.UserProfile
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Sends a POST request to path and converts the response into a list of UserProfile
class PostListRequest5(private val path: String,
                       private val tag: Any?,
                       private val block: ((BodyRequest) -> Unit)?) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): List<UserProfile>? {
        // ensureActive throws CancellationException if the scope is already cancelled, so no
        // request is built or sent.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        // Group and tag are set before the caller's block runs.
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // With a null block, the request carries only the path, the method, and the group and tag.
        if (block != null) block.invoke(request)
        val requestInterceptor = NetConfig.requestInterceptor
        // A configured interceptor must be an ApiRequestInterceptor, or this cast throws
        // ClassCastException.
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        // okHttpRequest is read only after the block and the interceptor have run, so their
        // changes are in the call.
        val okHttpRequest = request.okHttpRequest
        val companion = KTypeProjection.Companion
        val response = executeCall(request,
            buildNullableKTypeRequest(UserProfile::class.java, companion, List::class.java, okHttpRequest, request))
        try {
            return response.request.converter()
                .onConvert<List<UserProfile>>(typeOf<List<UserProfile>?>().javaType, response)
        } catch (cancellationException: CancellationException) {
            // Cancellation is rethrown as it is, so coroutine cancellation keeps working.
            throw cancellationException
        } catch (netException: NetException) {
            throw netException
        } catch (throwable: Throwable) {
            // Any other converter failure is wrapped in a ConvertException that carries the
            // response, so callers see a single error type.
            throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }
}
