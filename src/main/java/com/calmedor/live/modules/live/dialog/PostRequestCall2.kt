/*
 * Performs a coroutine-bound POST whose body is decoded into a RecommendResponse. The request is
 * built, given a group and tag from the calling coroutine's context, shaped by the caller's block
 * and then the global interceptor, executed, and handed to its converter. Cancellations and
 * network errors reach callers unchanged; anything else thrown while converting becomes a
 * ConvertException that keeps the response.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.buildNonNullRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.RecommendResponse
import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

/**
 * Builds and executes a POST request to [path] and converts the response body.
 * Converter failures other than cancellation and network errors are wrapped in [ConvertException].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequestCall2(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): RecommendResponse {
    // Checks that the scope is still active first, so a cancelled caller throws instead of
    // building and sending the request.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        this.method = Method.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        // Runs after the caller's block, so the global interceptor sees the final path and
        // parameters.
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = executeCall(
        request,
        buildNonNullRequest(RecommendResponse::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<RecommendResponse>(typeOf<RecommendResponse>().javaType, response) as RecommendResponse
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
