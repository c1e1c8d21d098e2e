/*
 * Builds and runs a POST request to the given path and converts the response into a nullable list
 * of PopularRoomModel. The request is set up in a fixed order: first path and method, then group
 * and tag from the coroutine context, then the caller's block, and last the global request
 * interceptor. That order lets the interceptor see everything the caller set. Converter failures
 * other than network or cancellation errors are wrapped in ConvertException.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.chat.model2.PopularRoomModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

class PostListRequest4(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {

    suspend operator fun CoroutineScope.invoke(
    ): List<PopularRoomModel>? {
        // Checks the scope before building anything, so a cancelled scope throws here and sends no
        // request.
        val request = BodyRequest().also { this.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = executeCall(
            request,
            buildNullableKTypeRequest(
                PopularRoomModel::class.java, KTypeProjection.Companion, List::class.java,
                request.okHttpRequest, request
            )
        )
        return try {
            response.request.converter().onConvert(
                typeOf<List<PopularRoomModel>?>().javaType, response
            )
        } catch (throwable: Throwable) {
            // NetException and CancellationException are rethrown unchanged, which keeps network
            // failures and cancellation distinguishable from a body that could not be converted.
            when (throwable) {
                is NetException -> throw throwable
                is CancellationException -> throw throwable
                else -> throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
            }
        }
    }
}
