/*
 * Performs a POST and converts the response into a nullable list of ListItemBean. The request is
 * created, given its path and method, tagged from the coroutine context and customized by the
 * caller's block. It then passes through the global interceptor and is executed.
 */
package com.calmedor.live.modules.live.dialog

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
import model.ListItemBean
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postListRequest(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)?): List<ListItemBean>? {
    // ensureActive throws at once if the scope is already cancelled, so a cancelled caller never
    // configures or sends the request.
    val httpRequest = BodyRequest().also { this.ensureActive() }
    httpRequest.setPath(path)
    httpRequest.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, httpRequest, tag)
    block?.invoke(httpRequest)
    // This runs after the caller's block, so the interceptor sees the final parameters; when no
    // interceptor is set, this step is skipped.
    NetConfig.requestInterceptor?.interceptor(httpRequest)

    val okHttpRequest = httpRequest.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = executeCall(
        httpRequest,
        buildNullableKTypeRequest(ListItemBean::class.java, companion, List::class.java, okHttpRequest, httpRequest)
    )
    // Cancellation and NetException are rethrown unchanged; any other converter failure is wrapped
    // in a ConvertException that keeps the response and cause.
    return try {
        response.request.converter()
            .onConvert(typeOf<List<ListItemBean>?>().javaType, response) as List<ListItemBean>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
