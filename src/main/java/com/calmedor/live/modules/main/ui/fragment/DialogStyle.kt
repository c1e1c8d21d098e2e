/*
 * Sends a POST request to the given path and parses the response into a nullable list of
 * PopularRoomModel. The request is created, given the path and method, tagged from the caller's
 * coroutine context, customized by the optional block, passed through the global interceptor, and
 * then executed. The response is handed to the request's converter. Cancellation and NetException
 * propagate unchanged, while any other converter failure is wrapped in a ConvertException that
 * carries the response.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.PopularRoomModel
import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class DialogStyle(
        private val path: String,
        private val tag: Any?,
        private val block: (BodyRequest.() -> Unit)?
) {
    suspend fun invoke(scope: CoroutineScope): List<PopularRoomModel>? {
        // The scope is checked before anything else, so an already cancelled caller throws
        // CancellationException and no request is sent.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The caller's block runs after the path, method and tag are set, so it can override any
        // of them.
        block?.invoke(request)
        val requestInterceptor = NetConfig.requestInterceptor
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        val response = executeCall(
                request,
                buildNullableKTypeRequest(
                        PopularRoomModel::class.java,
                        KTypeProjection.Companion,
                        List::class.java,
                        request.okHttpRequest,
                        request
                )
        )
        try {
            return response.request.converter()
                    .onConvert<List<PopularRoomModel>>(typeOf<List<PopularRoomModel>?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
