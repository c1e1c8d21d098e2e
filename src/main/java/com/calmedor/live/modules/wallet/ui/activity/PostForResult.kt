/*
 * Issues a POST to path within a coroutine scope and converts the reply into a nullable
 * CompatHelper. The request is configured in a fixed order: path and method, then group and tag
 * from the coroutine context, then the caller block, then the global interceptor. After that it is
 * executed and converted.
 */
package com.calmedor.live.modules.wallet.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 以POST方式请求path，并将响应转换为CompatHelper
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostForResult(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): CompatHelper? {
    // If the scope is already cancelled, ensureActive throws here, before anything is set up or
    // sent.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block sees the request after the POST defaults are applied and before the interceptor.
    // It can therefore change what the interceptor receives.
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response = executeCall(
        request,
        buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request)
    )
    try {
        // The result comes from the converter of the response's request, targeting the nullable
        // CompatHelper type.
        return response.request.converter()
            .onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
