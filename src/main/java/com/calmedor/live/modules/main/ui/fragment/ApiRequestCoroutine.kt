/*
 * Builds a POST request for a caller-supplied path, lets an optional builder and then the globally
 * configured interceptor adjust it, sends it, and turns the response into a nullable GroupInfo
 * through the request's converter.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import app.chat.model2.GroupInfo
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.ApiRequestCoroutine(
    path: String,
    tag: Any?,
    builder: (BodyRequest.() -> Unit)?
): GroupInfo? {
    // ensureActive is checked before any field is set, so a cancelled scope throws here and
    // nothing is built or sent.
    val request = BodyRequest().also { this.ensureActive() }.also {
        it.path = path
        it.method = Method.POST
        coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, it, tag)
        // The builder runs after path and method are set, so it can change either, and the
        // interceptor runs after it and sees those changes.
        if (builder != null) builder.invoke(it)
        val requestInterceptor = NetConfig.requestInterceptor
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(it)
        }
    }
    val response = executeCall(request, buildNullableRequest(GroupInfo::class.java, request.okHttpRequest, request))
    // Cancellation and NetException are rethrown unchanged, so callers can still tell them apart
    // from wrapped converter failures.
    try {
        return response.request.converter().onConvert<GroupInfo>(typeOf<GroupInfo?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is reported as a conversion error
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
