/*
 * Performs a POST to a path and converts the response into a CompatHelper, or null. A BodyRequest
 * gets the path, method, coroutine group and tag. The caller's block edits it first and the global
 * interceptor second. After executeCall, the request's own converter parses the body. Cancellation
 * and NetException propagate as they are, and other converter failures are wrapped in
 * ConvertException. The file-level opt-in covers typeOf and javaType.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.calmedor.live.modules.main.adapter

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostRequestSuspend(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    suspend fun execute(scope: CoroutineScope): CompatHelper? {
        // Throws immediately if the scope is no longer active, before any request state exists.
        val request = BodyRequest().also { scope.ensureActive() }
        request.path = path
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // Runs after path, method and tag are set, so the block can add parameters to an
        // already-addressed request.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // The request is built for CompatHelper so the response side knows the expected result
        // class.
        val nullableRequest = buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request)
        val response = executeCall(request, nullableRequest)
        return try {
            val converter = response.request.converter()
            // Passes the nullable type so a null body converts to null rather than a cast failure.
            converter.onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Wraps unexpected converter errors, for example malformed JSON, so callers handle one
            // exception type that carries the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
