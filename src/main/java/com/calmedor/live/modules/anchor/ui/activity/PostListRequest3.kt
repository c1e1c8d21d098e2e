/*
 * Posts to the given path and converts the response into a nullable list of VideoModel from inside
 * a coroutine scope. The call is built, tagged from the scope's context, adjusted by the caller's
 * block and passed to the global interceptor before it runs. Because the result is generic, the
 * executed call is built from both the element class and List, and the converter is given the full
 * List<VideoModel>? type rather than a bare class.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.converter
import app.video.model.VideoModel
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postVideoList(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): List<VideoModel>? {
    val apiRequest = BodyRequest().also { this.ensureActive() }
    apiRequest.path = path
    apiRequest.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, apiRequest, tag)
    block?.let {
        apiRequest.it()
    }
    val interceptor = NetConfig.requestInterceptor
    interceptor?.interceptor(apiRequest)
    val response = executeCall(
        apiRequest,
        buildNullableKTypeRequest(
            VideoModel::class.java,
            KTypeProjection.Companion,
            List::class.java,
            apiRequest.okHttpRequest,
            apiRequest
        )
    )
    // Cancellation and network errors pass through, any other converter failure is wrapped
    try {
        // typeOf keeps the VideoModel type argument at run time, which List::class alone would
        // lose to erasure.
        return response.request.converter()
            .onConvert<List<VideoModel>>(typeOf<List<VideoModel>?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
