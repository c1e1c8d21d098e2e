/*
 * Sends a POST request and converts its response into the reified type T. The request gets its
 * path and method, is tagged with the coroutine context, runs the caller's block, then goes
 * through the global interceptor. It is then executed, and the response goes to the request's
 * converter.
 */
package com.calmedor.live.modules.task.ui.fragment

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
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T : Any> CoroutineScope.postRequestCoroutine(
    path: String,
    tag: Any? = null,
    noinline block: ((BodyRequest.() -> Unit))?
): T? {
    // Fails fast if the scope is already cancelled, before any request is built.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        this.path = path
        this.method = Method.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler, this, tag)
        // The caller's block runs before the interceptor, so the interceptor sees its parameters
        // and can override them.
        block?.invoke(this)
        //拦截器修改或新增参数
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = executeCall(request, buildNullableRequest(T::class.java, request.okHttpRequest, request))
    // Cancellation and NetException pass through unchanged; any other converter failure becomes a
    // ConvertException carrying the response.
    return try {
        response.request.converter().onConvert<T>(typeOf<T?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
