/*
 * Builds a POST request for the path, applies group and tag, then the caller's block, then the
 * global API interceptor, executes it and converts the body to a nullable CompatHelper.
 * Cancellation and network exceptions pass through unchanged; any other converter failure is
 * wrapped in a ConvertException that carries the response.
 */
package com.calmedor.live.modules.user.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import okhttp3.Response
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/** Sends a POST request to [path] and converts the response body. */
class PostRequestCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) : suspend (CoroutineScope) -> CompatHelper? {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): CompatHelper? {
        // Checks the scope first, so a cancelled scope throws before any request is built or sent.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(
            scope.coroutineContext,
            CoroutineExceptionHandler,
            request,
            tag
        )
        // The block runs after path, method and tag are set and before the interceptor, so the
        // interceptor sees the caller's settings; a null interceptor is skipped.
        block?.invoke(request)
        (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(request)
        val okHttpCall = buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request)
        val response: Response = executeCall(request, okHttpCall)
        try {
            val converter = response.request.converter()
            // javaType keeps the nullable CompatHelper type intact for the converter.
            val type = typeOf<CompatHelper?>().javaType
            return converter.onConvert<CompatHelper>(type, response) as CompatHelper?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure is wrapped with the response, so callers only see ConvertException
            // from conversion.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
