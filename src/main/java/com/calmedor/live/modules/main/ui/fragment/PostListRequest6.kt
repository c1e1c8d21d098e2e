/*
 * Sends a POST request to the given path and converts the response body into a nullable list of
 * PopularRoomModel. The request is first tagged from the calling scope's context, then changed by
 * the optional block, and only then passed to the global request interceptor. This order lets the
 * interceptor see the caller's changes. After execution, converter errors other than cancellation
 * and network exceptions are wrapped in ConvertException.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import app.chat.model2.PopularRoomModel
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import com.drake.net.request.converter

class PostListRequest6(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)? = null,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): List<PopularRoomModel>? {
        // ensureActive throws if the scope is already cancelled, so no request is built or sent
        // for a cancelled caller.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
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
        // Cancellation and NetException are rethrown unchanged so callers can still tell them
        // apart. Any other converter failure becomes a ConvertException that keeps the response
        // and the cause.
        try {
            return response.request.converter()
                .onConvert<List<PopularRoomModel>?>(typeOf<List<PopularRoomModel>?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
