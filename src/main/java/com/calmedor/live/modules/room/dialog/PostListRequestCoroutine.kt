/*
 * Suspending POST helper that builds a body request for the given path, lets the caller configure
 * it, runs it, and converts the response into a nullable list of MicWinRecord through the
 * request's converter.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import app.room.model.MicWinRecord
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive
import com.drake.net.request.converter

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postListRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): List<MicWinRecord>? {
    // Checks that the scope is still active before anything is built, so a cancelled scope throws
    // here instead of sending a request.
    val it = BodyRequest().also { this.ensureActive() }
    it.path = path
    it.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, it, tag)
    block?.invoke(it)
    // Runs after the caller's block, so the global interceptor sees the request as the caller left
    // it.
    NetConfig.requestInterceptor?.interceptor(it)
    val response = executeCall(
        it,
        buildNullableKTypeRequest(
            MicWinRecord::class.java,
            KTypeProjection.Companion,
            List::class.java,
            it.okHttpRequest,
            it
        )
    )
    // Cancellation and NetException pass through unchanged; any other converter failure is wrapped
    // in ConvertException together with the response.
    return try {
        response.request.converter()
            .onConvert<List<MicWinRecord>>(typeOf<List<MicWinRecord>?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
