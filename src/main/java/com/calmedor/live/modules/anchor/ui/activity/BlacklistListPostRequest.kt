/*
 * Sends a POST through the Net library inside the caller's coroutine scope and converts the
 * response into a nullable list of LiveBlacklistItem. execute sets path and method, ties the
 * request to the scope's exception handler and the tag, lets the caller's block and then the
 * global interceptor adjust it, and only then builds and sends the OkHttp request.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import entity.LiveBlacklistItem
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * POST request to [path] whose response is converted to a nullable list of [LiveBlacklistItem].
 */
class BlacklistListPostRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): List<LiveBlacklistItem>? {
        // ensureActive throws if the scope is already cancelled, so nothing is built or sent for a
        // finished scope.
        val scopeRequest = BodyRequest().also { scope.ensureActive() }
        scopeRequest.path = path
        scopeRequest.method = Method.POST
        scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, scopeRequest, tag)
        // The block runs after path and method are set, so it can add params or override them.
        block?.invoke(scopeRequest)
        NetConfig.requestInterceptor?.interceptor(scopeRequest)

        // The OkHttp request is read only after the block and interceptor ran, so it carries their
        // changes.
        val okHttpRequest = buildNullableKTypeRequest(LiveBlacklistItem::class.java, KTypeProjection.Companion, List::class.java, scopeRequest.okHttpRequest, scopeRequest)
        val response = scopeRequest.executeCall(okHttpRequest)

        try {
            @Suppress("UNCHECKED_CAST")
            return (response.request().converter()
                .onConvert(typeOf<List<LiveBlacklistItem>?>().javaType, response) as List<LiveBlacklistItem>?)
        } catch (e: CancellationException) {
            // Cancellation and NetException pass through unwrapped; only other converter errors
            // become ConvertException.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
