/*
 * Builds a POST request to the given path, lets the caller's block and then the global interceptor
 * adjust it, executes it, and converts the body into a nullable list of ChatMessage. Cancellation
 * and NetException errors pass through unchanged, while any other converter failure is wrapped in
 * a ConvertException that carries the response.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import app.chat.model2.ChatMessage
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/** POSTs to [path] and converts the response into a list of [ChatMessage]. */
class CpUnBindConfirmDialogFactory(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): List<ChatMessage>? {
        // ensureActive throws CancellationException before the request is configured if the scope
        // is already cancelled.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // Runs before the interceptor, so the interceptor sees whatever the caller set on the
        // request.
        block?.invoke(request)
        val requestInterceptor = NetConfig.requestInterceptor
        // With no interceptor configured this step is skipped; an interceptor of any type other
        // than ApiRequestInterceptor makes the cast throw ClassCastException.
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        val okHttpRequest = request.okHttpRequest
        val response = executeCall(
            request,
            buildNullableKTypeRequest(ChatMessage::class.java, KTypeProjection.Companion, List::class.java, okHttpRequest, request)
        )
        return try {
            response.request.converter()
                .onConvert<List<ChatMessage>>(typeOf<List<ChatMessage>?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Only errors that are neither cancellation nor NetException reach here, and the
            // original error is kept as the cause.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
