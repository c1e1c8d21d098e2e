/*
 * Sends one POST request for the calling coroutine and returns the response converted to a
 * nullable CompatHelper. The path, the POST method and the group and tag are set first. The
 * caller's block then fills in the request, and the global request interceptor runs after that, so
 * it sees and may change whatever the block set. Converter failures are wrapped, except
 * cancellation and network exceptions.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.buildNullableRequest
import app.compat.CompatHelper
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

object ActivityPostRequest {
    // Builds the POST request, runs the global interceptor, executes it and converts the response
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun post(
        scope: CoroutineScope,
        url: String,
        tag: Any?,
        block: (BodyRequest.() -> Unit)?,
    ): CompatHelper? {
        // ensureActive throws if the scope is already cancelled, so nothing is built or sent for a
        // cancelled caller.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(url)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = executeCall(
            request,
            buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request)
        )
        // CancellationException and NetException are rethrown unchanged so callers can tell them
        // apart. Any other converter failure becomes a ConvertException that carries the response.
        return try {
            response.request.converter().onConvert(typeOf<CompatHelper?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
