/*
 * Performs the same steps as postWaresListRequest: a POST to the given path, tagged from the
 * coroutine context, with parameters from the caller's block and the global interceptor applied
 * last, decoded into a nullable BuyableWares list. Cancellation and network exceptions pass
 * through unchanged; any other converter failure becomes a ConvertException that carries the
 * response.
 */
package com.calmedor.live.modules.wares.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model2.BuyableWares
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postWaresRequest(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): List<BuyableWares>? {
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs after the path and method are set, so it can add or replace parameters.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildNullableKTypeRequest(
            BuyableWares::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request
        )
    )
    try {
        // The converter receives the nullable List<BuyableWares> type, so its result may be null.
        return response.request.converter()
            .onConvert<List<BuyableWares>?>(typeOf<List<BuyableWares>?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
