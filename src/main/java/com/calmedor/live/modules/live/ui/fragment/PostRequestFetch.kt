/*
 * Sends a POST request from a coroutine and converts the reply into RankTabModels, which may be
 * null. The request is built in a fixed order: path and method, then group and tag taken from the
 * coroutine context, then the caller's block, then the global request interceptor. Because of that
 * order, the interceptor sees every change the block makes. executeCall then runs the request, and
 * the converter attached to the response's request produces the result.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.compat.RankTabModels
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

suspend inline fun CoroutineScope.postRequestFetch(
    url: String,
    tag: Any? = null,
    noinline block: ((BodyRequest.() -> kotlin.Unit))? = null
): RankTabModels? = run {
    // Throws CancellationException before anything is built if the scope is already cancelled.
    val request = BodyRequest().also { this@postRequestFetch.ensureActive() }.apply {
        this.path = url
        this.method = Method.POST
        setGroupAndTag(this@postRequestFetch.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // Runs after path and method are set, so the block can still override them.
        block?.invoke(this)
        // The interceptor is cast to ApiRequestInterceptor, so any interceptor installed in
        // NetConfig must be of that type.
        val requestInterceptor = NetConfig.requestInterceptor
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(this)
        }
    }
    val response = executeCall(request, buildNullableRequest(RankTabModels::class.java, request.okHttpRequest, request))
    try {
        response.request.converter().onConvert<RankTabModels>(typeOf<RankTabModels?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
