/*
 * Builds and runs a POST request in the calling coroutine and converts the reply into an
 * ApiResponse of CompatHelper. Setup runs in a fixed order: path and method, then group and tag
 * from the coroutine context, then the caller's block, then the global interceptor, so the
 * interceptor sees the caller's parameters.
 */
package com.calmedor.live.modules.gift.dialog

import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.PostRequestCoroutine5(
    url: String,
    tag: Any?,
    configBlock: ((BodyRequest) -> Unit)?
): ApiResponse<CompatHelper?>? {
    // Throws a cancellation exception if the scope is already inactive, before any request is
    // built.
    val request = BodyRequest().also { this@PostRequestCoroutine5.ensureActive() }
    request.setPath(url)
    request.method = Method.POST

    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
    configBlock?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    // Puts the expected result type on the OkHttp request so the converter can read it.
    okHttpRequest.setKType(typeOf<ApiResponse<CompatHelper?>?>())
    val response = request.executeCall(request.buildRequest())
    try {
        return response.request.converter()
            .onConvert(typeOf<ApiResponse<CompatHelper?>?>().javaType, response)
            as ApiResponse<CompatHelper?>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
