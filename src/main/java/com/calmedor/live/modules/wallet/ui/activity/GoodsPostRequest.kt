/*
 * Builds a POST request to the given path, runs it and converts the reply into a nullable
 * GoodsModel. Setup runs in a fixed order: path and method, then group and tag from the coroutine
 * context, then the caller's builder, then the global request interceptor, so the interceptor sees
 * the caller's changes.
 */
package com.calmedor.live.modules.wallet.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.wallet.model.GoodsModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

// Posts to [url] and converts the response into a GoodsModel.
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.goodsPostRequest(
    url: String,
    tag: Any? = null,
    requestBuilder: (BodyRequest.() -> Unit)? = null,
): GoodsModel? {
    // Throws right away if the scope is already cancelled, before any request is built or sent.
    val request = BodyRequest().also { this.ensureActive() }
    request.path = url
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    requestBuilder?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(GoodsModel::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter().onConvert(typeOf<GoodsModel?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and NetException pass through unchanged; any other converter failure is
        // wrapped with the response for context.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
