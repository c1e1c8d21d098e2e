/*
 * Sends a POST to the given path and turns the response into a nullable list of PopularRoomModel.
 * Setup runs in a fixed order: path and method, then group and tag from the coroutine context,
 * then the caller's block, then the global interceptor, so each step can override the ones before
 * it.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import app.chat.model2.PopularRoomModel
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KType
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

public suspend fun CoroutineScope.PostItemListRequest(path: String, tag: Any? = null,
            block: (BodyRequest.() -> Unit)? = null):
        List<PopularRoomModel>? {
    // Throws at once if the scope is already cancelled, before any request is built.
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val brequest = request.okHttpRequest
    val onwRequest = buildNullableKTypeRequest(PopularRoomModel::class.java, kotlin.reflect.KTypeProjection.Companion, List::class.java, brequest, request)
    val response = executeCall(request, onwRequest)
    try {
        // typeOf keeps the element type, so the converter sees List<PopularRoomModel> and not a
        // raw List.
        val typetype: KType = typeOf<List<PopularRoomModel>?>()
        return (response.request.converter().onConvert(typetype.javaType, response))
                as List<PopularRoomModel>?
    } catch (e: CancellationException){
        throw e
    } catch ( e: NetException){
        throw e
    } catch(e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
