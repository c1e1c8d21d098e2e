/*
 * Builds and runs a POST request on the calling coroutine and converts the response into
 * ItemModels or null. The request is set up in a fixed order: path, method, then group and tag
 * from the coroutine context, then the caller's block, and finally the global request interceptor,
 * so the interceptor sees the caller's parameters.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import model.ItemModels
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

// Sends a POST request to [path] and converts the response body
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postPathRequest(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): ItemModels? {
    // Checks that the scope is still active before the request is configured, so a cancelled
    // caller throws CancellationException without sending anything.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        method = Method.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this@apply, tag)
        block?.invoke(this@apply)
        NetConfig.requestInterceptor?.let { (it as ApiRequestInterceptor).interceptor(this@apply) }
    }
    val response = executeCall(request, buildNullableRequest(ItemModels::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter().onConvert(typeOf<ItemModels?>().javaType, response) as ItemModels?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped in a ConvertException that carries the response,
        // while cancellation and NetException pass through unchanged.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
