/*
 * Sends a POST request to the given path and converts the reply into a nullable GoodsLists. Setup
 * runs in a fixed sequence: path, method, group and tag from the coroutine context, the optional
 * caller block, then the global request interceptor. So the interceptor acts on the final request
 * just before it is executed.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import app.gift.GoodsLists
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postRequestCoroutine(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): GoodsLists? {
    // A cancelled scope throws at this check, before any request exists.
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(GoodsLists::class.java, request.okHttpRequest, request))
    // Only unexpected converter errors become ConvertException; CancellationException and
    // NetException are rethrown as they are.
    try {
        return response.request.converter().onConvert<GoodsLists>(typeOf<GoodsLists?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
