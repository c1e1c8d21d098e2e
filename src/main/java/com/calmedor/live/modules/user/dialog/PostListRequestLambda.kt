/*
 * Suspend function object that sends a POST to the given path and converts the response into a
 * nullable list of UserRegion. It builds the request in a fixed order: path and method, then group
 * and tag from the calling coroutine, then the caller's builder, then the global interceptor, so
 * each later step can change what earlier ones set. executeCall performs the call, and the
 * request's converter produces the list. Cancellation and network errors pass through unchanged;
 * any other converter failure is wrapped in ConvertException.
 */
package com.calmedor.live.modules.user.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model.UserRegion
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 以 POST 请求 [path]，并把响应转换为 [UserRegion] 列表
 */
class PostListRequestLambda(
    private val path: String,
    private val tag: Any?,
    private val requestBuilder: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> List<UserRegion>? {

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): List<UserRegion>? {
        // Checks for cancellation before any work, so a cancelled scope throws instead of building
        // a request.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        requestBuilder?.invoke(request)
        // The global interceptor, if set, is cast to ApiRequestInterceptor; any other type makes
        // this cast throw ClassCastException.
        val requestInterceptor = NetConfig.requestInterceptor
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        // UserRegion and List go in as element and container classes, matching the
        // List<UserRegion>? type asked of the converter below.
        val response = executeCall(
            request,
            buildNullableKTypeRequest(
                UserRegion::class.java,
                KTypeProjection.Companion,
                List::class.java,
                request.okHttpRequest,
                request
            )
        )
        try {
            // typeOf keeps the generic argument, so the converter is asked for List<UserRegion>?
            // rather than a raw List.
            return response.request.converter()
                .onConvert(typeOf<List<UserRegion>?>().javaType, response) as List<UserRegion>?
        } catch (e: CancellationException) {
            // Rethrown so cancellation still stops the coroutine instead of turning into a
            // conversion error.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other converter failure is wrapped with the response attached and the original
            // error as its cause.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
