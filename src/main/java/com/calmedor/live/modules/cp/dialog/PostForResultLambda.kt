/*
 * A POST BodyRequest is built for the path, tagged from the coroutine context and the tag, shaped
 * by the caller's block and then by the global interceptor, executed, and converted into a
 * nullable CompatHelper. Cancellation and NetException pass through unchanged, and any other
 * converter error is wrapped in ConvertException together with the response.
 */
package com.calmedor.live.modules.cp.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import app.compat.CompatHelper
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Sends a POST request and converts the body into a nullable CompatHelper
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postForResult(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null
): CompatHelper? {
    val requestBuilder =
        BodyRequest().also { this.ensureActive() }.apply {
            setPath(path)
            method = Method.POST
            setGroupAndTag(this@postForResult.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
            // The caller's block runs before the interceptor, so the interceptor sees the
            // parameters the caller added.
            block?.invoke(this)
            (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(this)
        }
    val baseRequest = requestBuilder.okHttpRequest
    val callback =
        buildNullableRequest(
            CompatHelper::class.java,
            baseRequest,
            requestBuilder
        )
    val response = executeCall(requestBuilder, callback)
    try {
        return response.request.converter()
            .onConvert<CompatHelper>(typeOf<CompatHelper?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter error is wrapped so that callers only have to handle Net exception
        // types.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
