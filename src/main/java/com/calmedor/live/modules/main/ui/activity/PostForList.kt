/*
 * Posts to the given path and converts the response into a nullable List<PopularRoomModel>. It
 * builds the POST BodyRequest, attaches group and tag from the coroutine context, and applies the
 * caller's block and then the global interceptor. It then builds the OkHttp request from the
 * element and container types, executes it, and runs the request's converter.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.PopularRoomModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.postForList(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
) : List<PopularRoomModel>? {
    // The scope is checked before building, so a cancelled caller never starts a request.
    val requestBuilder = BodyRequest().also { this.ensureActive() }.apply {
        this.path = path
        method = Method.POST
    }
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
    // The caller's parameters go in before the interceptor runs, so the interceptor can read or
    // override them.
    block?.invoke(requestBuilder)
    NetConfig.requestInterceptor?.interceptor(requestBuilder)
    // The element class and the List class are passed separately to describe the
    // List<PopularRoomModel> target.
    val okHttpRequest = buildNullableKTypeRequest(PopularRoomModel::class.java, KTypeProjection.Companion,
        List::class.java, requestBuilder.okHttpRequest, requestBuilder)
    val response = executeCall(requestBuilder, okHttpRequest)
    return try {
        response.request.converter()
            .onConvert<List<PopularRoomModel>>(typeOf<List<PopularRoomModel>?>().javaType, response)
    } catch (e: CancellationException) {
        // Passed through unchanged so that cancellation keeps its normal meaning.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Failures other than cancellation and NetException are wrapped together with the
        // response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
