package com.calmedor.live.modules.wallet.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import e.zi
import http.HttpMethod
import http.RequestBuilder
import http.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import model.WithdrawalModel

class PostWithdrawalRequest(private val path: String, private val tag: Any?, private val block: ((RequestBuilder) -> Unit)?) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): WithdrawalModel {
        val request = D_2.WYmAJ(scope)
        request.path = path
        request.method = HttpMethod.POST
        // Group and tag are set first, so the caller's block can still change the request.
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, this.tag)
        block?.invoke(request)
        // The global interceptor runs after the caller's block and sees its parameters.
        zi.requestInterceptor?.interceptor(request)
        val response = request.executeCall(
            buildNonNullRequest(WithdrawalModel::class.java, request.okHttpRequest, request)
        )
        try {
            val converter = converter(response.request)
            val type = typeOf<WithdrawalModel>().javaType
            // A null result fails this cast, and that failure is wrapped as ConvertException
            // below.
            return converter.onConvert<WithdrawalModel>(type, response) as WithdrawalModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other converter failure is wrapped together with the response that caused it.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
