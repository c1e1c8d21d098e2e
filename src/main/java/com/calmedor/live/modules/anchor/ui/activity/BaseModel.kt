/*
 * Sends a POST request to the given path and turns its response into a WalletModel, or null, from
 * inside a coroutine scope. The request is built, tagged from the scope's context, shaped by the
 * caller's block and only then handed to the global request interceptor, so the interceptor sees
 * the caller's parameters. The response is converted by the converter set on the request, with the
 * nullable WalletModel type as the target.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.converter
import app.model3.WalletModel
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postWalletModel(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): WalletModel? {
    // ensureActive throws if the scope is already cancelled, so nothing is built or sent for a
    // dead scope.
    val apiRequest = BodyRequest().also { this.ensureActive() }
    apiRequest.path = path
    apiRequest.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, apiRequest, tag)
    block?.let {
        apiRequest.it()
    }
    val interceptor = NetConfig.requestInterceptor
    interceptor?.interceptor(apiRequest)
    val response = executeCall(
        apiRequest,
        buildNullableRequest(WalletModel::class.java, apiRequest.okHttpRequest, apiRequest)
    )
    // Cancellation and network errors pass through, any other converter failure is wrapped
    try {
        return response.request.converter()
            .onConvert<WalletModel>(typeOf<WalletModel?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
