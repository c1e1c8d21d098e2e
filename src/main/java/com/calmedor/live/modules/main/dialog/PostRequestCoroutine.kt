/*
 * Performs one POST request on the drake Net stack and returns its body converted to
 * GameSwitchModel. setGroupAndTag binds the request to the calling coroutine's context. The
 * optional block then configures it, the global ApiRequestInterceptor adjusts it, and executeCall
 * runs it. The request's own converter decodes the response.
 */
package com.calmedor.live.modules.main.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import model.GameSwitchModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.PostRequestCoroutine(
    path: String,
    tag: Any?,
    block: (
        (BodyRequest.() -> Unit)?
    )
): GameSwitchModel {
    // ensureActive throws CancellationException if the scope is already cancelled, before anything
    // is configured.
    val requestBuilder = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        this.method = Method.POST
        setGroupAndTag(this@PostRequestCoroutine.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        if (block != null) {
            // The caller's block runs after path, method and tag are set, so it can override them.
            // It runs before the interceptor sees the request.
            block(this)
        }
        val interceptor = NetConfig.requestInterceptor
        // NetConfig.requestInterceptor, when set, must be an ApiRequestInterceptor, or the cast
        // throws ClassCastException.
        if (interceptor != null) {
            (interceptor as ApiRequestInterceptor).interceptor(this)
        }
    }
    return executeCall(
        requestBuilder,
        buildNonNullRequest(
            GameSwitchModel::class.java, requestBuilder.okHttpRequest, requestBuilder
        )
    ).let {
        // Cancellation and NetException pass through unchanged. Any other converter failure is
        // wrapped in a ConvertException that carries the response.
        try {
            val gameSwitchModelConverter = it.request.converter()
            val gsmT = typeOf<GameSwitchModel>()
            gameSwitchModelConverter.onConvert(gsmT.javaType, it) as GameSwitchModel
        } catch (th: Throwable) {
            if (th is CancellationException) {
                throw th
            } else if (th is NetException) {
                throw th
            } else {
                throw ConvertException(it, "An unexpected error occurred in the converter", th)
            }
        }
    }
}
