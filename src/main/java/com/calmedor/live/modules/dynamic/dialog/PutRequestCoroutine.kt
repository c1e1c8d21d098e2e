/*
 * Sends a PUT request from a coroutine and returns the response converted by the request's
 * converter into a nullable OkHttp Response. Setup runs in order: path, method, group and tag
 * taken from the coroutine context, the caller's block, and finally the global request
 * interceptor. Cancellation and NetException reach the caller unchanged, while any other converter
 * failure becomes a ConvertException.
 */
package com.calmedor.live.modules.dynamic.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.putRequestCoroutine(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Response? {
    // ensureActive stops a cancelled scope before any setup or network work happens.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        this.method = Method.PUT
        coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, this, tag)
        // Running the block before the interceptor lets the interceptor see any headers or body
        // the caller sets.
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = request.executeCall(buildNullableRequest(Response::class.java, request.okHttpRequest, request))
    // Cancellations and network errors pass through, any other converter failure is wrapped
    return try {
        response.request.converter()
            .onConvert<Response>(typeOf<Response?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
