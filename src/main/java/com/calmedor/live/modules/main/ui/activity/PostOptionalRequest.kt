/*
 * Sends a POST body request and converts the reply to a nullable CompatHelper. It keeps the same
 * order as the login requests: cancellation check, path and method, group and tag from the
 * coroutine context, caller block, global interceptor, then execute and convert.
 */
package com.calmedor.live.modules.main.ui.activity

import app.compat.CompatHelper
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
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
public suspend inline fun CoroutineScope.postOptionalRequest(path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?): CompatHelper? {
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

    // buildNullableRequest gets the CompatHelper class and the OkHttp request, and executeCall
    // runs its result.
    val response = request.executeCall(buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request))
    // Anything but cancellation or network errors raised while converting is wrapped in a ConvertException
    try {
        // No cast is needed because onConvert is typed directly as CompatHelper?, so a null result
        // is returned as it is.
        return response.request.converter().onConvert<CompatHelper?>(typeOf<CompatHelper?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
