/*
 * Posts to the given path and converts the reply into a nullable WalletModel. It builds the
 * request the same way as the other post helpers here. The caller's block and the global
 * interceptor each get a chance to change the request before it is executed.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import app.model3.WalletModel
import kotlinx.coroutines.ensureActive

 suspend fun CoroutineScope.postRequestCoroutine3(
    path: String?,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): WalletModel? {
     // Checking ensureActive before building means a cancelled scope throws before any network
     // work is done.
     val request = BodyRequest().also { this.ensureActive() }
     request.setPath(path)
     request.method = Method.POST
     setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
     block?.invoke(request)
     NetConfig.requestInterceptor?.interceptor(request)
     val response = executeCall(request, buildNullableRequest(WalletModel::class.java, request.okHttpRequest, request))
     try {
         // A conversion failure that is neither cancellation nor a network exception is rethrown
         // as a ConvertException holding the response.
         return response.request.converter().onConvert<WalletModel>(typeOf<WalletModel?>().javaType, response)
     } catch (e: CancellationException) {
         throw e
     } catch (e: NetException) {
         throw e
     } catch (e: Throwable) {
         throw ConvertException(response, "An unexpected error occurred in the converter", e)
     }
}
