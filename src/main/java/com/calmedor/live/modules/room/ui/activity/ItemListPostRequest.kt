/*
 * Sends a POST to the given path and turns the response into a nullable list of PopularRoomModel.
 * The constructor stores the path, an optional tag and an optional setup block, and invoke uses
 * them in a fixed order: it builds a BodyRequest, applies group and tag from the coroutine
 * context, runs the block, runs the global request interceptor, executes the call and passes the
 * response to the request's converter.
 */
package com.calmedor.live.modules.room.ui.activity

import app.chat.model2.PopularRoomModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class ItemListPostRequest (
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(coroutineScope: CoroutineScope): List<PopularRoomModel>? {
        // ensureActive throws CancellationException if the scope is already cancelled, so no
        // request is built or sent for a caller that has gone away.
        val request = BodyRequest().also { coroutineScope.ensureActive() }
        request.path = path
        request.method = Method.POST
        coroutineScope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
        if (block != null) request.block()
        // The interceptor runs after the block, so it sees every parameter the block added.
        NetConfig.requestInterceptor?.interceptor(request)
        val response = executeCall(
            request,
            buildNullableKTypeRequest(
                PopularRoomModel::class.java, KTypeProjection.Companion, List::class.java, request.okHttpRequest, request
            )
        )
        try {
            return response.request.converter()
                .onConvert<List<PopularRoomModel>?>(typeOf<List<PopularRoomModel>?>().javaType, response)
        } catch (e: CancellationException) {
            // Cancellation is rethrown first so that the catch-all below never wraps it in a
            // ConvertException.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (throwable: Throwable) {
            throw ConvertException(
                response, "An unexpected error occurred in the converter", throwable
            )
        }
    }
}
