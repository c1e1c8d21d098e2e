/*
 * Fetches LiveRoomTypes, possibly null, by POSTing to url inside a coroutine. Building the request
 * follows a fixed order: path and method, then group and tag taken from the coroutine context,
 * then the optional block, then the global interceptor. That order lets the interceptor adjust
 * whatever the block set. executeCall performs the request, and the converter bound to the
 * response's request decodes the body.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.room.model.LiveRoomTypes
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

suspend inline fun CoroutineScope.postRequestFetchResult(
    url: String,
    tag: Any? = null,
    noinline block: ((BodyRequest.() -> kotlin.Unit))? = null
): LiveRoomTypes? = run {
    // A cancelled scope stops here with CancellationException before any request exists.
    val request = BodyRequest().also { this@postRequestFetchResult.ensureActive() }.apply {
        this.path = url
        this.method = Method.POST
        setGroupAndTag(this@postRequestFetchResult.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // The block may change any request field, including the path and method set above.
        block?.invoke(this)
        val requestInterceptor = NetConfig.requestInterceptor
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(this)
        }
    }
    val response = executeCall(request, buildNullableRequest(LiveRoomTypes::class.java, request.okHttpRequest, request))
    try {
        // The nullable Java type of LiveRoomTypes tells the converter what to decode.
        response.request.converter().onConvert<LiveRoomTypes>(typeOf<LiveRoomTypes?>().javaType, response)
    } catch (e: CancellationException) {
        // Cancellation and NetException are rethrown untouched. Other failures are wrapped as
        // ConvertException along with the response.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
