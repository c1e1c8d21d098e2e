/*
 * Builds and runs a POST call whose result is converted to MallBuyModel. Setup follows a fixed
 * order: cancellation check, path and method, group and tag from the coroutine context, the
 * caller's block, and last the global request interceptor, which therefore sees every parameter
 * the caller added.
 */
package com.calmedor.live.modules.wares.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import app.model2.MallBuyModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/** Sends a POST request to [path] and converts the response body to [MallBuyModel]. */
@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.postRequest(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): MallBuyModel? {
    // ensureActive runs in also, before apply, so a cancelled scope throws before anything is
    // configured.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        method = Method.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = executeCall(request, buildNullableRequest(MallBuyModel::class.java, request.okHttpRequest, request))
   // Cancellation and library network errors pass through unchanged; any other converter failure
   // is wrapped in a ConvertException that keeps the response.
   return try {
        response.request.converter().onConvert(typeOf<MallBuyModel?>().javaType, response) as MallBuyModel?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
