/*
 * Runs one POST for a path in the caller's coroutine and converts the body into a nullable
 * WalletModels. It uses the same build order as the list variants, but passes buildNullableRequest
 * the plain class because there is no element type.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import app.model3.WalletModels
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Sends a POST request to [path] and converts the response body into a single object.
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postForObject(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): WalletModels? {
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    // The interceptor is null when none is configured, and then the request goes out exactly as
    // the block left it.
    requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(WalletModels::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter().onConvert(typeOf<WalletModels?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
