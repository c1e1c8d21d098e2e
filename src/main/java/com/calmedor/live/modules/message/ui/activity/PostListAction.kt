/*
 * Posts to the given path on the IO dispatcher and turns the response into a list of T. Because T
 * is reified, the full List<T> type reaches the converter and the request builder, not just an
 * erased List.
 */
package com.calmedor.live.modules.message.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive
import com.drake.net.request.converter

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T : Any> CoroutineScope.postListAction(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): Deferred<List<T>?> {
    // With its own SupervisorJob as parent, this call outlives a cancelled caller scope, and a
    // failure here does not cancel that scope.
    return com.drake.net.internal.NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        // Inside also, this is the async scope, so a job cancelled before the request is built
        // stops here.
        val request = BodyRequest().also { this.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = executeCall(
            request,
            buildNullableKTypeRequest(T::class.java, KTypeProjection.Companion, List::class.java, request.okHttpRequest, request)
        )
        // Rethrowing cancellation keeps it from being reported as a conversion error; NetException
        // is rethrown as is, and everything else becomes a ConvertException with the response.
        try {
            response.request.converter().onConvert<List<T>>(typeOf<List<T>?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    })
}
