/*
 * Sends a POST request to the given path and converts the response into a nullable list of
 * transaction records. The request is set up in a fixed order: a cancellation check, then path and
 * method, then group and tag taken from the coroutine context, then the caller's block, then the
 * global request interceptor. After the call runs, the response goes through the request's own
 * converter, asked for a nullable list type.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.agent.model.TransactionRecord
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive
import com.drake.net.request.converter

object PostListRequestTask {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun CoroutineScope.requestList(
        path: String,
        tag: Any?,
        block: (BodyRequest.() -> Unit)?
    ): List<TransactionRecord>? {
        val method = Method.POST
        // ensureActive throws if the scope is already cancelled, so no request is built or sent
        // after cancellation.
        val builder = BodyRequest().also { this.ensureActive() }.also {
            it.path = path
            it.method = method
            coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, it, tag)
            // The caller's block runs after path and method are set, so it may change them. The
            // interceptor runs last, so it sees and can override the caller's settings.
            block?.invoke(it)
            val interceptor = NetConfig.requestInterceptor
            interceptor?.interceptor(it)
        }
        val okResponse = builder.executeCall(
            buildNullableKTypeRequest(
                TransactionRecord::class.java,
                KTypeProjection.Companion,
                List::class.java,
                builder.okHttpRequest,
                builder
            )
        )
        // Network and cancellation errors are rethrown unchanged. Any other converter failure is
        // wrapped in a ConvertException that carries the response.
        @Suppress("UNCHECKED_CAST")
        return runCatching {
            okResponse.request.converter().onConvert(typeOf<List<TransactionRecord>?>().javaType, okResponse) as List<TransactionRecord>?
        }.getOrElse { cause ->
            when (cause) {
                is NetException, is CancellationException -> throw cause
                else -> throw ConvertException(okResponse, "An unexpected error occurred in the converter", cause)
            }
        }
    }
}
