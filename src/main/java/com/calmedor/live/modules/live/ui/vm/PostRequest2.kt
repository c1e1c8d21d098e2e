/*
 * Builds one POST request, runs it, and converts the response to a nullable WalletModel;
 * DiamondLoader calls it. The setup order is fixed: path and method, then group and tag from the
 * coroutine context, then the caller's block, then the global interceptor. Because the interceptor
 * runs last, it sees every parameter the caller added.
 */
package com.calmedor.live.modules.live.ui.vm

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import app.model3.WalletModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

// Sends a POST request on this scope and converts the response into a WalletModel
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.PostRequest2(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): WalletModel? {
    // ensureActive throws if this scope is already cancelled, so no request is built or sent.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The call runs inside this function itself, not in a suspend point, so the thread that calls
    // it waits for the response.
    val response = executeCall(request, buildNullableRequest(WalletModel::class.java, request.okHttpRequest, request))
    // Cancellation and network exceptions are rethrown as they are. Any other failure in the
    // converter is wrapped in a ConvertException that carries the response.
    try {
        return response.request.converter().onConvert(typeOf<WalletModel?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
