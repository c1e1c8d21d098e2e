/*
 * Builds a POST request to path within the calling coroutine scope, executes it and converts the
 * response into the reified type T, or null. Cancellation and network exceptions pass through
 * unchanged; any other converter error becomes a ConvertException carrying the response.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.requestApi(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): T? {
    // Throws CancellationException before building anything if the scope is already cancelled.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        setMethod(Method.POST)
        setGroupAndTag(this@requestApi.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        // Runs after the caller's block, so the interceptor sees its parameters.
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = executeCall(request, buildNullableRequest(T::class.java, request.okHttpRequest, request))
    return try {
        // typeOf keeps generic arguments, letting the converter build types like ApiResponse<*>.
        response.request.converter().onConvert<T>(typeOf<T?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
