/*
 * Posts to the given path and converts the response into a nullable CompatHelper. The steps run in
 * a fixed order: build the BodyRequest, attach group and tag from the coroutine context, apply the
 * caller's block, run the global request interceptor, build and execute the OkHttp call, then
 * convert.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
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

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.postForEntity(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
) : CompatHelper? {
    // ensureActive throws before any work is done if the scope is already cancelled.
    val requestBuilder = BodyRequest().also { this.ensureActive() }.apply {
        this.path = path
        method = Method.POST
    }
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
    // A null block adds nothing beyond path, method, group and tag.
    block?.invoke(requestBuilder)
    // Runs after the caller's block, so it sees the caller's parameters and may change them.
    NetConfig.requestInterceptor?.interceptor(requestBuilder)
    val okHttpRequest = buildNullableRequest(CompatHelper::class.java, requestBuilder.okHttpRequest, requestBuilder)
    val response = executeCall(requestBuilder, okHttpRequest)
    return try {
        response.request.converter()
            .onConvert<CompatHelper>(typeOf<CompatHelper?>().javaType, response)
    } catch (e: CancellationException) {
        // Cancellation is rethrown as is, so it still cancels the coroutine and is not wrapped.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure becomes a ConvertException that keeps the response and the
        // original cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
