/*
 * Sends a POST through the Net library inside the caller's coroutine scope and converts the
 * response into a LiveBlacklistModel. execute sets path and method, ties the request to the
 * scope's exception handler and the tag, lets the caller's block and then the global interceptor
 * adjust it, and only then builds and sends the OkHttp request.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.anchor.model.LiveBlacklistModel
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * POST request to [path] whose response is converted to [LiveBlacklistModel].
 */
class BlacklistPostRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): LiveBlacklistModel {
        // ensureActive throws if the scope is already cancelled, so no request is built for a
        // finished scope.
        val scopeRequest = BodyRequest().also { scope.ensureActive() }
        scopeRequest.path = path
        scopeRequest.method = Method.POST
        scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, scopeRequest, tag)
        // Runs after path and method are set, so the block can add params or override them.
        block?.invoke(scopeRequest)
        NetConfig.requestInterceptor?.interceptor(scopeRequest)

        val okHttpRequest = buildNonNullRequest(LiveBlacklistModel::class.java, scopeRequest.okHttpRequest, scopeRequest)
        val response = scopeRequest.executeCall(okHttpRequest)

        try {
            return (response.request().converter()
                .onConvert(typeOf<LiveBlacklistModel>().javaType, response) as LiveBlacklistModel)
        } catch (e: CancellationException) {
            // Cancellation and NetException are rethrown as they are; any other converter error is
            // wrapped with the response.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
