/*
 * Builds a POST body request for a path, lets the caller add parameters, runs it and converts the
 * body into a LiveLastStatusModel. The request goes through the global request interceptor before
 * executeCall, and conversion errors leave only as cancellation, NetException or ConvertException.
 */
package com.calmedor.live.modules.room.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.live.model.LiveLastStatusModel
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

/**
 * Sends a POST request to [url] and converts the response body into a [LiveLastStatusModel].
 */
@OptIn(ExperimentalStdlibApi::class)
public suspend inline fun CoroutineScope.PostLiveStatusRequest(
    url: String,
    tag: Any? = null,
    noinline config: (BodyRequest.() -> Unit)? = null
): LiveLastStatusModel {
    val request = BodyRequest().also { this.ensureActive() }.apply {
        this.path = url
        method = Method.POST
        setGroupAndTag(this@PostLiveStatusRequest.coroutineContext, CoroutineExceptionHandler, this, tag)
        // config runs after path, method and tag are set, so it can add parameters or override
        // them.
        config?.invoke(this)
    }
    // The interceptor sees the request with the caller's parameters already applied; with no
    // interceptor configured this step is skipped.
    NetConfig.requestInterceptor?.interceptor(request)
    executeCall(request, buildNonNullRequest(LiveLastStatusModel::class.java, request.okHttpRequest, request))
        .let { response ->
            try {
                return response.request.converter().onConvert<LiveLastStatusModel>(
                    typeOf<LiveLastStatusModel>().javaType,
                    response
                ) as LiveLastStatusModel
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                // Any other converter failure is wrapped in a ConvertException that carries the
                // response, so callers handle one exception type.
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
}
