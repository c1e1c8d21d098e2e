package com.calmedor.live.modules.wallet.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.cache.CacheMode
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.a8ir6r4
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import net.NetConfig
import app.model3.PayChannelModel

/**
 * 加载支付渠道
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun RechargeDialog.loadPaymentChannels(scope: CoroutineScope) {
    // Runs after group and tag setup and before the interceptor, so the interceptor sees the READ
    // cache mode.
    val block: RequestBuilder.() -> Unit = { setCacheMode(CacheMode.READ) }
    // The SupervisorJob replaces the scope's job as parent, so a failure here does not cancel the
    // scope; it is rethrown by await().
    val d = a8ir6r4(scope.async(Dispatchers.IO + SupervisorJob()) {
        val request = D_2.WYmAJ(this)
        request.setPath("/pay/paymentChannels")
        request.method = HttpMethod.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, null)
        request.block()
        val requestInterceptor = NetConfig.requestInterceptor
        // The interceptor is optional, but when set it must be an ApiRequestInterceptor or the
        // cast throws.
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
            ResponseConverters.converter(response.request)
                .onConvert<List<PayChannelModel>>(typeOf<List<PayChannelModel>?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    })
    // Any request or convert exception is thrown here, and the pay list is then not updated.
    updatePayList(d.await())
}
