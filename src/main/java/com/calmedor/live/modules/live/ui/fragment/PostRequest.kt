/*
 * Builds and sends a POST request whose body is converted into a nullable CompatHelper. The
 * coroutine scope supplies cancellation and the group and tag context, and the caller's block and
 * then the global interceptor may adjust the request before it is executed.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.compat.CompatHelper
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

// Sends a POST request to the given path and converts the response body.
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)? = null
): CompatHelper? {
    // Cancellation is checked once, before the request is built; a cancelled scope throws here.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        setMethod(Method.POST)
    }
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // The interceptor is optional and runs last, after the caller's block.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request)
    )
    return try {
        // A non-null result of another type fails the cast and is wrapped as ConvertException; a
        // null result passes through.
        response.request.converter()
            .onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
