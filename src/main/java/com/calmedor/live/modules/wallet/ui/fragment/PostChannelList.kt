/*
 * Sends a POST to the given path and converts the response into a nullable list of PaymentChannel.
 * Setup runs in a fixed order: cancellation check, group and tag from the coroutine context, the
 * caller's block, then the global interceptor. Because the block runs first, the interceptor sees
 * every change the caller made before the call is executed.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import app.agent.model.PaymentChannel
import kotlinx.coroutines.ensureActive

/**
 * 执行POST请求, 返回对象为自动转换结果
 */
internal class PostChannelList(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<PaymentChannel>? {
        // ensureActive throws CancellationException when the scope is already cancelled, so a
        // cancelled caller gets no setup or network call.
        val request = BodyRequest().also { scope.ensureActive() }
        request.path = path
        request.method = Method.POST

        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)

        val requestInterceptor = NetConfig.requestInterceptor
        // Any installed interceptor is cast to ApiRequestInterceptor, so an interceptor of another
        // type throws ClassCastException here.
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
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
        // Conversion targets List<PaymentChannel>?, so a null result reaches the caller as null.
        try {
            @Suppress("UNCHECKED_CAST")
            return response.request
                .converter()
                .onConvert(typeOf<List<PaymentChannel>?>().javaType, response) as List<PaymentChannel>?
        } catch (e: CancellationException) {
            // Cancellation is rethrown as is so that structured cancellation keeps working.
            throw e
        } catch (e: NetException) {
            // Network errors pass through unwrapped so callers can tell them apart from conversion
            // failures.
            throw e
        } catch (e: Throwable) {
            // Every other converter failure is wrapped in a ConvertException that carries the
            // response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}
