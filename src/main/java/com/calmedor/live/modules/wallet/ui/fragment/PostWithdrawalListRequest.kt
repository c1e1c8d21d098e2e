/*
 * Sends one POST to the given path and converts the response into a nullable list of
 * TransferLogModel. The request is set up in a fixed order: path and method, then group and tag
 * from the calling scope, then the caller's block, then the global interceptor, so the interceptor
 * sees the caller's changes. Cancellation and NetException are rethrown unchanged, and any other
 * conversion failure is wrapped in ConvertException with the response attached.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model3.TransferLogModel
import kotlinx.coroutines.ensureActive

class PostWithdrawalListRequest(private val path: String, private val tag: Any?, private val block: ((BodyRequest) -> Unit)?) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): List<TransferLogModel>? {
        // Throws CancellationException before any network work if the scope is no longer active.
        val request = BodyRequest().also { scope.ensureActive() }
        request.path = path
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, this.tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = request.executeCall(
            buildNullableKTypeRequest(TransferLogModel::class.java, KTypeProjection.Companion, List::class.java, request.okHttpRequest, request)
        )
        try {
            val converter = response.request.converter()
            // Passes the full generic type, element type included, because the List class alone
            // would lose it to erasure.
            val type = typeOf<List<TransferLogModel>?>().javaType
            return converter.onConvert<List<TransferLogModel>>(type, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
