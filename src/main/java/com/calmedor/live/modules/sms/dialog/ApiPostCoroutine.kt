/*
 * Sends a POST request to the given path within the calling coroutine scope and converts the
 * response into a nullable list of Country. It builds the request, tags it from the coroutine
 * context, lets the caller's block adjust it, and passes it through the global request interceptor
 * before executing it. The response is then decoded with the request's converter. Only
 * cancellation and network exceptions pass through unchanged; any other converter failure is
 * wrapped.
 */
package com.calmedor.live.modules.sms.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import model.Country
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.ApiPostCoroutine(path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?): List<Country>? {
    // Fails fast if the scope is already cancelled, before any request state is built.
    val request = BodyRequest().also { this@ApiPostCoroutine.ensureActive() }
    request.path = path
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // The interceptor runs after the caller's block, so it sees the path, method and cache
    // settings already applied.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = request.executeCall(
        buildNullableKTypeRequest(
            Country::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request
        )
    )
    // Any other throwable becomes a ConvertException that carries the response, so callers handle
    // conversion failures as one type.
    return try {
        response.request.converter().onConvert(
            typeOf<List<Country>?>().javaType,
            response
        ) as List<Country>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
