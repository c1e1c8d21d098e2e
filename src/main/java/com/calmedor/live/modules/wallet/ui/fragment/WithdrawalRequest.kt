package com.calmedor.live.modules.wallet.ui.fragment

import com.chuckerteam.chucker.internal.support.RequestFactory
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import config.NetworkConfig
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import model.WithdrawalModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Sends a POST to path and converts the response body to WithdrawalModel.
 */
object WithdrawalRequest {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun request(
        scope: CoroutineScope,
        path: String,
        tag: Any?,
        block: (RequestBuilder.() -> Unit)?,
    ): WithdrawalModel {
        val request = RequestFactory.newRequest(scope)
        request.path = path
        request.method = HttpMethod.POST
        scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
        // The caller's block runs before the global interceptor, so the interceptor sees the
        // caller's parameters.
        block?.invoke(request)
        NetworkConfig.requestInterceptor?.interceptor(request)
        val okHttpResponse = request.executeCall(
            buildNonNullRequest(WithdrawalModel::class.java, request.okHttpRequest, request),
        )
        try {
            return ResponseConverters.converter(okHttpResponse.request).onConvert(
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
