/*
 * Loads the payment channel list and hands it to the recharge dialog. The request is built and
 * sent inside an IO-dispatched async job wrapped in a NetDeferred. It goes to
 * "/pay/paymentChannels" as a POST, with the READ cache mode applied and the global request
 * interceptor run on it before the call. The converter's output, a list of PayChannelModel, is
 * awaited and passed to updatePayList.
 */
package com.calmedor.live.modules.wallet.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import app.model3.PayChannelModel
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 加载支付渠道
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun RechargeDialog.loadPaymentChannels(scope: CoroutineScope) {
    // Request configuration applied after the path, method and tag are set.
    val block: BodyRequest.() -> Unit = { setCacheMode(CacheMode.READ) }
    val d = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        // ensureActive runs on the async block's own scope, so a job cancelled before it starts
        // throws before any request is built.
        val request = BodyRequest().also { this.ensureActive() }
        request.setPath("/pay/paymentChannels")
        request.method = Method.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, null)
        request.block()
        // The interceptor is optional. When one is set, it is cast to ApiRequestInterceptor, so
        // the configured interceptor must be of that type.
        val requestInterceptor = NetConfig.requestInterceptor
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        val response = executeCall(
            request,
            buildNullableKTypeRequest(
                PayChannelModel::class.java,
                KTypeProjection.Companion,
                List::class.java,
                request.okHttpRequest,
                request
            )
        )
        // 转换器的异常统一包装为 ConvertException，取消与网络异常原样抛出
        try {
            response.request.converter()
                .onConvert<List<PayChannelModel>>(typeOf<List<PayChannelModel>?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    })
    // Suspends until the job finishes. Any exception thrown in the block surfaces here, and
    // updatePayList is then not called.
    updatePayList(d.await())
}
