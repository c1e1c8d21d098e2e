/*
 * Sends a POST to the given path and converts the response into a nullable list of MuteStateModel.
 * The request is built and tagged from the coroutine context. It is then changed by the optional
 * block and passed to the global request interceptor. Only after that is its OkHttp request read,
 * so both can still change it. The call is executed and the response goes to the request's
 * converter along with the list type.
 */
package com.calmedor.live.modules.main.ui.activity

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
import app.chat.model2.MuteStateModel
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postMuteStates(url: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): List<MuteStateModel>? {
    // ensureActive throws if the scope is already cancelled, before any request is built.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        path = url
        method = Method.POST
    }
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val clazz: Class<MuteStateModel> = MuteStateModel::class.java
    val okHttpRequest = request.okHttpRequest
    val response = request.executeCall(
        buildNullableKTypeRequest(clazz, KTypeProjection.Companion, List::class.java, okHttpRequest, request)
    )
    // Cancellation and network errors pass through; any other converter failure is wrapped
    try {
        // typeOf keeps the full generic type List<MuteStateModel>?, so the converter receives the
        // element type as well as List.
        return response.request.converter()
            .onConvert(typeOf<List<MuteStateModel>?>().javaType, response) as List<MuteStateModel>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
