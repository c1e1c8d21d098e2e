/*
 * Sends a POST and returns the converted body as a nullable T. It builds the call with
 * buildNullableRequest and uses a T? result type. Otherwise it follows the same path as
 * liveDataRequest: context tag, then configBlock, then the interceptor, then executeCall.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.salaryLevelRequest(path: String, tag: Any? = null, noinline configBlock: (BodyRequest.() -> Unit)? = null): T? {
    // The cancellation check runs before any request state is set, so a cancelled scope throws
    // CancellationException here.
    val request = BodyRequest().also { this.ensureActive() }

    request.path = path

    request.method = Method.POST

    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)

    // configBlock is applied last among the settings, so a POST default it changes stays changed.
    configBlock?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)

    val okHttpRequest = request.okHttpRequest

    // The call is built with buildNullableRequest, which pairs with the nullable result type
    // below.
    val response = executeCall(request, buildNullableRequest(T::class.java, okHttpRequest, request))

    // Here T? is the type handed to the converter, so the converter may yield null without failing
    // the cast.
    val resultType = typeOf<T?>().javaType
    return try {
        response.request.converter().onConvert(resultType, response) as T?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // This wraps any other failure and attaches the response so callers can inspect it.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
