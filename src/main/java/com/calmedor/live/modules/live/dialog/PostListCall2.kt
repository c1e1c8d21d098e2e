/*
 * Builds, sends and parses a POST request whose response should convert to a nullable list of red
 * packet records. The request is given its path, method and tag. The caller's block then
 * customises it, and the configured request interceptor runs after that, so the interceptor sees
 * the caller's parameters. The call is executed with a request built from the List and element
 * classes, and the configured converter produces the result.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.request.converter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.live.parcel.RedPacketRecordModel
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postListCall2(
    path: String, tag: Any? = null,
    noinline block: (com.drake.net.request.BodyRequest.() -> Unit)? = null,
): List<RedPacketRecordModel>? {
    // ensureActive throws a CancellationException if the scope is already cancelled, so no request
    // is built for a dead scope.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = com.drake.net.request.Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)

    block?.invoke(request)

    val configRequestInterceptor = com.drake.net.NetConfig.requestInterceptor
    // The configured interceptor is always the app's own implementation
    (configRequestInterceptor as ApiRequestInterceptor?)?.interceptor(request)
    // Read only after the block and interceptor have run, so it reflects both sets of changes.
    val originalRequest = request.okHttpRequest
    val call = executeCall(
        request,
        buildNullableKTypeRequest(
            RedPacketRecordModel::class.java,
            KTypeProjection.Companion,
            List::class.java,
            originalRequest,
            request
        )
    )
    // Cancellation and net errors pass through unchanged. Any other converter failure is wrapped
    // in a ConvertException that carries the call.
    try {
        @Suppress("UNCHECKED_CAST")
        return call.request.converter().onConvert(typeOf<List<RedPacketRecordModel>?>().javaType!!, call) as List<RedPacketRecordModel>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(call, "An unexpected error occurred in the converter", e)
    }
}
