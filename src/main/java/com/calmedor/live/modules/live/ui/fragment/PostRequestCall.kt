/*
 * Performs a POST to a fixed path and converts the response into a nullable CompatHelper. It
 * builds a BodyRequest, sets its path and method, takes group and tag from the coroutine context,
 * and applies the caller's block. The global request interceptor then adjusts it. Because the
 * block runs before the interceptor, the interceptor sees the caller's parameters. The request is
 * then executed and its body converted.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostRequestCall(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun call(scope: CoroutineScope): CompatHelper? {
        // Checks that the scope is still active before anything is built, so a cancelled caller
        // gets a CancellationException and no request is issued.
        val request = BodyRequest().also { scope.ensureActive() }
        request.path = path
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        // The interceptor is optional, but when one is configured it is cast to
        // ApiRequestInterceptor, so any other type fails with ClassCastException.
        val requestInterceptor = NetConfig.requestInterceptor
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        val response = executeCall(
            request,
            buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request)
        )
        // Converter failures other than cancellation and network errors are wrapped in ConvertException
        try {
            // The converter comes from the request, and typeOf builds the runtime type token, so
            // the converter is asked for a nullable CompatHelper.
            return response.request.converter()
                .onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
        } catch (e: CancellationException) {
            // Cancellation and network errors are rethrown as they are, so callers can still tell
            // them apart from conversion failures.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}
