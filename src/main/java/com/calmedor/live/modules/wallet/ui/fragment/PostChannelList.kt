package com.calmedor.live.modules.wallet.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import e.zi
import http.HttpMethod
import http.RequestBuilder
import http.converter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import app.agent.model.PaymentChannel

/**
 * 执行POST请求, 返回对象为自动转换结果
 */
internal class PostChannelList(
    private val path: String,
    private val tag: Any?,
    private val block: (RequestBuilder.() -> Unit)?,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<PaymentChannel>? {
        val request = D_2.WYmAJ(scope)
        request.path = path
        request.method = HttpMethod.POST

        // Group and tag are set before the caller's block runs, so the block's settings take
        // precedence.
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)

        // The interceptor runs after the block, so it sees the final request.
        val requestInterceptor = zi.requestInterceptor
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        // The result type is a nullable MutableList of PaymentChannel, matching the
        // List<PaymentChannel>? that is converted below.
        val response = executeCall(
            request,
            buildNullableKTypeRequest(
                PaymentChannel::class.java,
                KTypeProjection.Companion,
                MutableList::class.java,
                request.okHttpRequest,
                request
            )
        )
        try {
            @Suppress("UNCHECKED_CAST")
            return response.request()
                .converter()
                .onConvert(typeOf<List<PaymentChannel>?>().javaType, response) as List<PaymentChannel>?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}
