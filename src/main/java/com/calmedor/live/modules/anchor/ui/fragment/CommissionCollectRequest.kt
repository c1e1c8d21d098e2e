/*
 * Builds a POST body request to the given path, lets the caller configure it, runs the globally
 * configured request interceptor, executes it and converts the response into a CommissionModel.
 * Cancellation and network exceptions pass through unchanged. Any other converter failure is
 * wrapped in a ConvertException that carries the response.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.request.converter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.live.model.CommissionModel
import okhttp3.Response
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postCommissionCollect(
    path: String,
    tag: Any? = null,
    block: (com.drake.net.request.BodyRequest.() -> Unit)? = null
): CommissionModel {
    // ensureActive throws if the scope is already cancelled, so a cancelled caller never builds a
    // request.
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = com.drake.net.request.Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    // The interceptor runs after the caller's block, so it sees the caller's parameters. A
    // non-null interceptor of another type makes the cast throw.
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response: Response =
        executeCall(request, buildNonNullRequest(CommissionModel::class.java, request.okHttpRequest, request))
    try {
        // typeOf turns the full Kotlin type into a Java Type for the converter. A result of
        // another type fails the cast and is wrapped by the Throwable branch.
        return response.request.converter()
            .onConvert<Any>(typeOf<CommissionModel>().javaType, response) as CommissionModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
