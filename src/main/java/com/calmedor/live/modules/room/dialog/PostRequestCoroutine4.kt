/*
 * Builds and runs a POST request to path inside a coroutine and converts the response to
 * CompatHelper or null. Setup runs in a fixed order before the call executes: first the scope's
 * context and tag, then the caller's block, then the global interceptor. Unexpected conversion
 * errors are wrapped.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import app.compat.CompatHelper
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

internal class PostRequestCoroutine4(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): CompatHelper? {
        // ensureActive throws if scope is already cancelled, before any request work is done.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler, request, tag)
        block?.invoke(request)
        val requestInterceptor = NetConfig.requestInterceptor
        (requestInterceptor as ApiRequestInterceptor?)?.interceptor(request)
        val response = executeCall(request, buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request))
        try {
            return response.request.converter().onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
