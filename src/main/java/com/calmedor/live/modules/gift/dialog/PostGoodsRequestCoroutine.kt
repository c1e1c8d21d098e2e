/*
 * Builds, sends and decodes a POST request, returning the body as a nullable GoodsModel. The order
 * of steps matters: the request gets its path and method, then the coroutine's group and tag, then
 * the caller's block, and the global interceptor runs last so it sees every change. The request is
 * executed and converted only after that.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.wallet.model.GoodsModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postGoodsRequestCoroutine(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): GoodsModel? {
    // Checks for cancellation before anything is built, so a cancelled scope throws here instead
    // of sending.
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(GoodsModel::class.java, request.okHttpRequest, request))
    // Cancellation and Net's own exceptions propagate unchanged; any other converter failure is
    // wrapped in ConvertException carrying the response.
    try {
        return response.request.converter().onConvert<GoodsModel>(typeOf<GoodsModel?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
