/*
 * Suspend function object that POSTs to the given path and converts the response into a nullable
 * RedeemCodeConfig. Setup order is fixed: path and method, then group and tag from the coroutine
 * context, then the optional builder, then the global interceptor, so later steps can change
 * earlier settings. After executeCall, the request's converter produces the result. Cancellation
 * and NetException propagate as they are; any other failure during conversion becomes a
 * ConvertException that carries the response.
 */
package com.calmedor.live.modules.user.dialog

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
import app.model.RedeemCodeConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 以 POST 请求 [path]，并把响应转换为 [RedeemCodeConfig]
 */
class PostRedeemCodeLambda(
    private val path: String,
    private val tag: Any?,
    private val requestBuilder: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> RedeemCodeConfig? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): RedeemCodeConfig? {
        // Throws right away if the scope is already cancelled, before any request state is set up.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The builder runs after the path and method are set, so it can add a body or change
        // either one.
        requestBuilder?.invoke(request)
        val requestInterceptor = NetConfig.requestInterceptor
        // Must be an ApiRequestInterceptor; any other configured type makes the cast throw.
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        val response = executeCall(
            request,
            buildNullableRequest(RedeemCodeConfig::class.java, request.okHttpRequest, request)
        )
        try {
            // The nullable type is passed through typeOf, so the converter may return null rather
            // than fail on an empty body.
            return response.request.converter()
                .onConvert(typeOf<RedeemCodeConfig?>().javaType, response) as RedeemCodeConfig?
        } catch (e: CancellationException) {
            // Kept unwrapped so that coroutine cancellation is handled as cancellation.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
