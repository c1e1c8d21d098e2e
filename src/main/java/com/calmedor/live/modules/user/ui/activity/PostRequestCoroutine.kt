/*
 * Builds and runs one POST request and converts the reply to a nullable PostResult. The caller's
 * block runs after the path, method, group and tag are set and before the global interceptor, so
 * the interceptor sees the caller's parameters. The call runs in the calling coroutine, with no
 * dispatcher switch of its own.
 */
package com.calmedor.live.modules.user.ui.activity

import app.model.ApiTypes
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostRequestCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest.() -> Unit)?)
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(
        scope: CoroutineScope
    ): ApiTypes.PostResult? {
        // Fails fast with cancellation before any work if the scope is no longer active.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler, request, tag)
        block?.invoke(request)
        // Read once from the global config; when set, it is cast to ApiRequestInterceptor before
        // use.
        val requestInterceptor = NetConfig.requestInterceptor
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        val response: Response = executeCall(
            request,
            buildNullableRequest(ApiTypes.PostResult::class.java, request.okHttpRequest, request)
        )
        // Cancellation and network errors pass through unchanged; any other converter failure is
        // wrapped in a ConvertException carrying the response.
        return try {
            val converter = response.request.converter()
            converter.onConvert(typeOf<ApiTypes.PostResult?>().javaType, response) as ApiTypes.PostResult?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", cause = e)
        }
    }
}
