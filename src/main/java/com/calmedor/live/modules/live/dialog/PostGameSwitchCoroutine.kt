/*
 * Builds a POST BodyRequest, lets the caller's block and then any global request interceptor
 * adjust it, executes it and converts the response to a non-null GameSwitchModel. Cancellation is
 * checked before the request is built, and any conversion failure that is neither a cancellation
 * nor a NetException reaches the caller as a ConvertException.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import models.GameSwitchModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

// Sends a POST request to [path] and converts the response into a GameSwitchModel.
@Suppress("UNCHECKED_CAST", "FunctionName")
suspend fun CoroutineScope.postGameSwitchCoroutine(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): GameSwitchModel {
    // ensureActive throws if the scope is already cancelled, so nothing is built or sent; block
    // runs last, so it can override the path and method.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        method = Method.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler, this, tag)
        block?.invoke(this)
    }
    // The interceptor runs after block, so it sees the final request.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildNonNullRequest(GameSwitchModel::class.java, request.okHttpRequest, request)
    )
    try {
        // A null conversion result fails the non-null cast, and that failure is wrapped in
        // ConvertException with the response attached.
        return response.request.converter()
            .onConvert<GameSwitchModel>(typeOf<GameSwitchModel>().javaType, response) as GameSwitchModel
    } catch (e: CancellationException) {
        // Cancellation and NetException are rethrown as they are, not wrapped.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
