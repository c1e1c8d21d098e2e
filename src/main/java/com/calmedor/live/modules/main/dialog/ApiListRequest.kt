/*
 * Sends a POST request to the given path and turns the response into a list of CountryModel. The
 * request is built, tagged from the coroutine context, shaped by the caller's block and then by
 * the global interceptor, and only after that turned into an OkHttp request and executed, so both
 * hooks affect what is sent. Cancellation and NetException pass through unchanged, while any other
 * converter failure is wrapped in ConvertException together with the response.
 */
package com.calmedor.live.modules.main.dialog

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
import app.model.CountryModel
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.apiListRequest(
    path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null
): List<CountryModel> {
    // Throws CancellationException before any request work if the scope is already cancelled.
    val request: BodyRequest = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = executeCall(
        request,
        buildNullableKTypeRequest(
            CountryModel::class.java, KTypeProjection.Companion, List::class.java, okHttpRequest, request
        )
    )
    try {
        // The converter is asked for a nullable list, so a null result fails the non-null cast and
        // is wrapped below as ConvertException.
        return response.request.converter()
            .onConvert<List<CountryModel>>(typeOf<List<CountryModel>?>().javaType, response) as List<CountryModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
