/*
 * Produces a nullable CompatHelper from a POST call. The request is tagged from the coroutine
 * context, customised by the caller's block and then by NetConfig's interceptor, executed, and
 * decoded with the converter attached to the response's request. Cancellation and NetException
 * propagate as they are. Any other converter failure is wrapped together with the response.
 */
package com.calmedor.live.modules.main.ui.fragment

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

/** Sends a POST request to [path] and converts the response to a nullable [CompatHelper]. */
class PostRequestCoroutine2(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load(scope: CoroutineScope): CompatHelper? {
        // ensureActive aborts with CancellationException before any request exists if the scope is
        // already cancelled.
        val request = BodyRequest().also { scope.ensureActive() }.apply {
            path = this@PostRequestCoroutine2.path
            method = Method.POST
        }.also {
            // Group and tag are set before block runs, so the caller's block can still change the
            // request afterwards.
            scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler, it, tag)
            block?.invoke(it)
            NetConfig.requestInterceptor?.interceptor(it)
        }
        val response = executeCall(request, buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request))
        try {
            // The converter receives the Java type of CompatHelper? as its target.
            return response.request.converter().onConvert(typeOf<CompatHelper?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}
