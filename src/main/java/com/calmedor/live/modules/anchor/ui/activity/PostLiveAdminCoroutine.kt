/*
 * Sends a POST request for the given path from inside a coroutine scope and returns the response
 * body converted to LiveAdminModel. The request is built, grouped and tagged from the scope's
 * context, adjusted by the optional block, and then passed to the configured request interceptor
 * before it runs. Cancellation and network exceptions pass through unchanged, and any other
 * converter failure is wrapped in a ConvertException.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import livemodel.LiveAdminModel
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

/** Builds a POST request, executes it and converts the response to [LiveAdminModel]. */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postLiveAdminCoroutine(path: String?, tag: Any?, block: (BodyRequest.() -> Unit)?): LiveAdminModel {
    // ensureActive throws right away if the scope is already cancelled, so no request is built or
    // sent.
    val request = BodyRequest().also { this.ensureActive() }.apply { setPath(path); this.method = Method.POST }
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response = executeCall(request, buildNonNullRequest(LiveAdminModel::class.java, request.okHttpRequest, request))
    try {
        val result: Any? = response.request.converter().onConvert(typeOf<LiveAdminModel>().javaType, response)
        return result as LiveAdminModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
