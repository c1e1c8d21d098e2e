/*
 * Builds a POST request for a path, lets the caller and then the global interceptor adjust it,
 * executes it and converts the response into a nullable PostResult. The order matters: path and
 * method are set before the caller's builder, so the builder can change them, and the interceptor
 * runs last, so it sees the finished request.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import apimodel.PostResult
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostRequestCoroutine8(path:String, tag: Any? = null, requestBuilder: (BodyRequest.() -> Unit)?):PostResult? {
    // Throws a cancellation if the scope is already cancelled, before any request work starts.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    requestBuilder?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(PostResult::class.java, request.okHttpRequest, request))
    // Cancellation and network errors pass through; any other converter failure is wrapped
    return try {
        // The response is converted with the nullable PostResult type, and the result is cast to
        // that type.
        response.request.converter().onConvert(typeOf<PostResult?>().javaType, response) as PostResult?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
