/*
 * Suspending helper that sends a POST through the Net library and returns the body converted to
 * CompatHelper?. Path, method and group/tag are set first, then the caller's block fills the
 * request, then the global request interceptor runs, so the interceptor sees the caller's
 * parameters. executeCall performs the call, and the request's own converter builds the result.
 */
package com.calmedor.live.modules.agent.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

// Builds a POST request, runs it and converts the response body
@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.postRequest(
    path: String?,
  tag: Any? = null,
  block: ((BodyRequest) -> Unit)? = null
): CompatHelper? {
    // ensureActive throws at once if the scope is already cancelled, before any request work is
    // done.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.let { (it as ApiRequestInterceptor).interceptor(request) }
    val response = executeCall(request, buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request))
    return try {
        response.request.converter().onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
