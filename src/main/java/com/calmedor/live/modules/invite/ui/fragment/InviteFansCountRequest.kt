/*
 * Sends a POST to the given path and converts the reply into a non-null ShareStats. The caller's
 * block and then the global interceptor may change the request before it runs, and the request's
 * own converter reads the response. Cancellation and network errors pass through unchanged; any
 * other failure is wrapped in a ConvertException that carries the response.
 */
package com.calmedor.live.modules.invite.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import agent.rebate.ShareStats
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.InviteFansCountRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): ShareStats {
    // Throws before anything is built if the scope is already cancelled.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.setMethod(Method.POST)
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNonNullRequest(ShareStats::class.java, request.okHttpRequest, request))
    return try {
        // A null result fails the non-null cast and ends up wrapped as a ConvertException below.
        response.request.converter().onConvert<ShareStats>(typeOf<ShareStats>().javaType, response) as ShareStats
    }catch (e: CancellationException) {
        throw e
    }catch (e: NetException) {
        throw e
    }catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
