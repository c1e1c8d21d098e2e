/*
 * Runs the shared POST pipeline with a nullable WalletModel as the result type. First the
 * coroutine must still be active. Then path, method, group and tag are set and the caller's block
 * adds parameters. Last, the global ApiRequestInterceptor, if present, adjusts the request.
 */
package com.calmedor.live.modules.wallet.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import app.model3.WalletModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import com.drake.net.request.converter

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postObjectRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?
): WalletModel? = BodyRequest().also { this.ensureActive() }.also {
    it.path = path
    it.method = Method.POST
    // The tag argument defaults to null when the caller gives none.
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, it, tag)
}
.also { block?.invoke(it) }
.apply { (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(this) }
.let {
    val response = executeCall(it, buildNullableRequest(WalletModel::class.java, it.okHttpRequest, it))
    // A converter failure that is neither cancellation nor NetException is rethrown as a
    // ConvertException holding the response.
    try {
        response.request.converter()
            .onConvert<WalletModel>(typeOf<WalletModel?>().javaType, response) as WalletModel?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
