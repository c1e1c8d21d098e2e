/*
 * Performs one POST whose reply is converted to a nullable AgentBalance. invoke fills path and
 * method and takes group and tag from the scope's context. It then lets the caller's block and the
 * global interceptor adjust the request, executes the OkHttp call, and converts the response with
 * the converter attached to the request.
 */
package com.calmedor.live.modules.agent.dialog

import app.agent.model.AgentBalance
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Builds, sends and converts a POST request on the given scope
class AgentBalancePostRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun invoke(scope: CoroutineScope): AgentBalance? {
        // Fails fast if the scope is already cancelled.
        val request = BodyRequest().also { scope.ensureActive() }
        request.path = path
        request.method = Method.POST
        val coroutineContext = scope.coroutineContext
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // Runs after the defaults, so it may override path or method.
        block?.invoke(request)
        val interceptor = NetConfig.requestInterceptor
        // Any configured interceptor is cast to ApiRequestInterceptor, and a different type throws
        // ClassCastException.
        if (interceptor != null) {
            (interceptor as ApiRequestInterceptor).interceptor(request)
        }

        val okhttpRequest = buildNullableRequest(
            AgentBalance::class.java,
            request.okHttpRequest,
            request,
        )
        val response = executeCall(request, okhttpRequest)

        // Cancellation and NetException propagate unchanged. Any other conversion failure is
        // wrapped in a ConvertException with the response attached.
        return try {
            val converter = response.request.converter()
            val javaType = typeOf<AgentBalance?>().javaType
            converter.onConvert(javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
