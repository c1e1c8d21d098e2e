/*
 * Sends a POST to the given path within the caller's coroutine scope and converts the response
 * into a non-null GameModel. The request is given its path, method, group and tag, then the
 * optional caller block, then the global interceptor, and finally executeCall sends it.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import game.GameModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.NetConfig
import okhttp3.Response
import kotlinx.coroutines.ensureActive

class PostModelLambda(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {
    suspend operator fun invoke(scope: CoroutineScope): GameModel {
        // new request bound to this scope
        val request = BodyRequest().also { scope.ensureActive() }.apply {
            setPath(path)
            method = Method.POST
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler, this, tag)
            block?.invoke(this)
            // Runs after the caller's block, so the interceptor sees, and may change, the final
            // parameters.
            NetConfig.requestInterceptor?.interceptor(this)
        }
        val response: Response =
            executeCall(request, buildNonNullRequest(GameModel::class.java, request.okHttpRequest, request))
        // Cancellation and network exceptions pass through unchanged. Any other converter failure
        // is wrapped in a ConvertException that carries the response.
        try {
            return response.request.converter()
                .onConvert<GameModel>(typeOf<GameModel>().javaType, response) as GameModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
