/*
 * Builds a POST BodyRequest for path, ties it to this coroutine's context and tag, applies the
 * caller's block, runs the global request interceptor if one is set, executes the call and
 * converts the response into a nullable GiftShopConfig. The gift list loaders use block to choose
 * the cache mode.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.gift.GiftShopConfig
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * 发起 POST 请求，并把响应转换为礼物列表
 */
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): GiftShopConfig? {
    // A cancelled scope throws here, before any request work starts.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Caller settings apply before the global interceptor, so the interceptor sees them.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val rawResponse = executeCall(request, buildNullableRequest(GiftShopConfig::class.java, request.okHttpRequest, request))
    try {
        return rawResponse.request.converter()
            .onConvert<GiftShopConfig>(typeOf<GiftShopConfig?>().javaType, rawResponse)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(rawResponse, "An unexpected error occurred in the converter", e)
    }
}
