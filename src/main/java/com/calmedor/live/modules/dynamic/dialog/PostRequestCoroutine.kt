/*
 * Sends a POST request from a coroutine and converts the response into a nullable CompatHelper.
 * The request is set up in a fixed order: path, method, group and tag from the coroutine context,
 * the caller's block, then the global request interceptor, so the interceptor sees the caller's
 * changes. The call is then executed, and the request's configured converter turns the response
 * into the result.
 */
package com.calmedor.live.modules.dynamic.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequestCoroutine(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): CompatHelper? {
    // ensureActive throws if the scope is already cancelled, so nothing is configured or sent for
    // a cancelled caller.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        this.method = Method.POST
        coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = request.executeCall(buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request))
    // Cancellations and network errors pass through, any other converter failure is wrapped
    return try {
        response.request.converter()
            .onConvert<CompatHelper>(typeOf<CompatHelper?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // The original throwable is kept as the cause, and the response is attached for
        // inspection.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
