/*
 * Sends a POST request to path from a coroutine and converts the response into a nullable
 * CompatHelper, using the converter attached to the request.
 */
package com.calmedor.live.modules.dynamic.dialog

import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import app.compat.CompatHelper
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@Suppress("NOTHING_TO_INLINE")
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postResponseCoroutine(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): CompatHelper? {
    // Throws right away if the scope is already cancelled, so no request is built.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    // Group and tag come from the coroutine context and are set before the block, which can still
    // change the request afterwards.
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    val parser = NetConfig.requestInterceptor
    parser?.interceptor(request)
    val call = executeCall(request, buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request))
    return try {
        // The cast to CompatHelper? allows a null result; only CancellationException and
        // NetException escape as they are, and everything else becomes a ConvertException.
        call.request.converter().onConvert(typeOf<CompatHelper?>().javaType, call) as CompatHelper?
    } catch (e: java.util.concurrent.CancellationException){
        throw e
    }catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(call, "An unexpected error occurred in the converter", e)
    }
}
