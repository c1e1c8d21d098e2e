/*
 * Builds a POST request inside a coroutine, runs it and converts the response into T, where the
 * converter may return null. Setup order is path and method, then group and tag from the coroutine
 * context, then the caller's block, then the global interceptor, so the interceptor sees the final
 * parameters. Converter failures leave the function as one of three kinds of exception.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T : Any> CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?
): T? {
    // ensureActive throws before anything is built if the calling scope has already been
    // cancelled.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        this.path = path
        this.method = Method.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = executeCall(request, buildNullableRequest(T::class.java, request.okHttpRequest, request))
    try {
        // The target type is asked for as T?, which lets the converter return null instead of
        // throwing.
        return response.request.converter().onConvert<T>(typeOf<T?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
