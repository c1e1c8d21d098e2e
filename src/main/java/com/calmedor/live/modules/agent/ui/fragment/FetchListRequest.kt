/*
 * Builds and executes a POST request by hand and converts the body into a nullable List of
 * AgentExchangeModel. The steps run in a fixed order: path and method, then group and tag, then
 * the caller's block, then the global interceptor, then execution, and finally conversion.
 * Cancellation and network exceptions propagate unchanged, and any other converter failure is
 * wrapped in ConvertException.
 */
package com.calmedor.live.modules.agent.ui.fragment

import app.agent.model.AgentExchangeModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

class FetchListRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun invoke(scope: CoroutineScope): List<AgentExchangeModel>? {
        // ensureActive throws right away if the scope is already cancelled, so no request is built
        // or sent.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The caller's block runs after the defaults, so it can override the path, the method or
        // the tag.
        block?.invoke(request)

        // The interceptor runs after the caller's block, so it sees the final parameters, and it
        // is skipped when none is configured.
        NetConfig.requestInterceptor?.interceptor(request)

        val response = executeCall(
            request,
            buildNullableKTypeRequest(
                AgentExchangeModel::class.java,
                KTypeProjection.Companion,
                List::class.java,
                request.okHttpRequest,
                request
            )
        )
        try {
            // Convert the response body into the declared list type
            return response.request.converter()
                .onConvert<Any>(typeOf<List<AgentExchangeModel>?>().javaType, response) as List<AgentExchangeModel>?
        } catch (e: CancellationException) {
            // Kotlin's CancellationException aliases this Java type, so coroutine cancellation is
            // rethrown as is instead of being wrapped as a conversion error.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // The ConvertException carries the response, so a handler can inspect what failed to
            // parse.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
