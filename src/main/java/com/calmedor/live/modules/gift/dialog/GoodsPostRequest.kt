/*
 * Builds a POST request for the given path, executes it and converts the response into a nullable
 * GoodsModel. The caller's block configures the request before the global request interceptor
 * runs, so the interceptor acts on the final parameters. Cancellation and network exceptions
 * propagate unchanged, and any other converter failure is wrapped in a ConvertException that
 * carries the response.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.modules.wallet.model.GoodsModel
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

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.goodsPostRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): GoodsModel? {
    // Throws at once if the scope is already cancelled, before any request is built.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // The configured interceptor is cast to ApiRequestInterceptor, so an interceptor of any other
    // type throws ClassCastException here.
    NetConfig.requestInterceptor?.let { (it as ApiRequestInterceptor).interceptor(request) }
    val response = executeCall(request, buildNullableRequest(GoodsModel::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter()
            .onConvert(typeOf<GoodsModel?>().javaType, response) as GoodsModel?
    } catch (e: CancellationException) {
        // Cancellation and existing network exceptions are rethrown as they are, so the catch-all
        // below does not wrap them.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Anything else thrown by the converter is reported as a conversion failure
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
