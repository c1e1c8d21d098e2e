/*
 * Sends a POST to the given path and converts the response body into a CompatHelper, which may be
 * null. Each call checks the scope, sets path, method, group and tag, and applies the optional
 * caller block. It then lets the global interceptor adjust the request before the call is
 * executed. The request runs on the caller's coroutine context.
 */
package com.calmedor.live.modules.gift.dialog

import app.compat.CompatHelper
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Runs a POST request and converts its response to a nullable CompatHelper.
class PostCompatRequest(internal val path: String, internal val tag: Any?, internal val block: (BodyRequest.() -> Unit)?) : suspend (CoroutineScope) -> CompatHelper? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): CompatHelper? {
        // Stops before any request object is used if the scope has already been cancelled.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The caller's block runs after the defaults, so it can override path or method, and
        // before the interceptor.
        block?.invoke(request)
        val requestInterceptor = NetConfig.requestInterceptor
        // A non-null interceptor must be an ApiRequestInterceptor, or the cast throws.
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        // CompatHelper is not generic, so its plain class is enough to describe the expected type.
        val response = executeCall(request, buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request))
        try {
            return response.request.converter()
                .onConvert<CompatHelper?>(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
        } catch (e: CancellationException) {
            // Cancellation is rethrown as is so coroutine cancellation keeps working; NetException
            // also passes through, and anything else becomes a ConvertException.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
