/*
 * Runs one POST request and converts its response into a WithdrawalModel. The caller's block and
 * then the global request interceptor, if one is set, shape the request before it is executed.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model3.WithdrawalModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

object WithdrawalRequest {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun request(
        scope: CoroutineScope,
        path: String,
        tag: Any?,
        block: (BodyRequest.() -> Unit)?,
    ): WithdrawalModel {
        // Throws if the scope is already cancelled, before any request work starts.
        val request = BodyRequest().also { scope.ensureActive() }
        request.path = path
        request.method = Method.POST
        scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        // Runs after the caller's block, so the interceptor sees the parameters that block added.
        NetConfig.requestInterceptor?.interceptor(request)
        val okHttpResponse = request.executeCall(
            buildNonNullRequest(WithdrawalModel::class.java, request.okHttpRequest, request),
        )
        // Cancellation and NetException pass through unchanged. Any other failure during
        // conversion, including a null or non-WithdrawalModel result failing the cast, is wrapped
        // in a ConvertException that carries the response.
        try {
            return okHttpResponse.request.converter().onConvert<Any?>(
                typeOf<WithdrawalModel>().javaType,
                okHttpResponse,
            ) as WithdrawalModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okHttpResponse, "An unexpected error occurred in the converter", e)
        }
    }
}
