/*
 * Builds a POST request for a path and lets the caller's block and then the global interceptor
 * adjust it. It then runs the request and converts the response into a nullable list of
 * WalletListItem.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import app.agent.model.WalletListItem
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 以 POST 方式请求 [path]，并将响应转换为列表
 */
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.postListRequest(
    path: String, tag: Any? = null, block: ((BodyRequest) -> Unit)? = null
): List<WalletListItem>? {
    // Throws at once if the scope is already cancelled, before any request state is set up.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs after the path and method are set, so the caller's block can still change them, and the
    // interceptor then sees the result.
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response = executeCall(
        request,
        buildNullableKTypeRequest(
            WalletListItem::class.java, KTypeProjection.Companion, List::class.java, request.okHttpRequest, request
        )
    )
    // Cancellation and network errors pass through unchanged. Any other converter failure is
    // wrapped in a ConvertException that keeps the response.
    try {
        return response.request.converter()
            .onConvert(typeOf<List<WalletListItem>?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
