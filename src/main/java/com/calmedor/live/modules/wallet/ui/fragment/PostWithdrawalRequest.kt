/*
 * Sends one POST to the given path and converts the response into a non-null WithdrawalModel, with
 * the same setup order as the list request: path and method, then group and tag from the scope,
 * then the caller's block, then the global interceptor.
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
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model3.WithdrawalModel
import kotlinx.coroutines.ensureActive

class PostWithdrawalRequest(private val path: String, private val tag: Any?, private val block: ((BodyRequest) -> Unit)?) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): WithdrawalModel {
        val request = BodyRequest().also { scope.ensureActive() }
        request.path = path
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, this.tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = request.executeCall(
            buildNonNullRequest(WithdrawalModel::class.java, request.okHttpRequest, request)
        )
        try {
            val converter = response.request.converter()
            val type = typeOf<WithdrawalModel>().javaType
            // If the converter yields null, this cast throws inside the try, and the last catch
            // wraps it in ConvertException.
            return converter.onConvert<WithdrawalModel>(type, response) as WithdrawalModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
