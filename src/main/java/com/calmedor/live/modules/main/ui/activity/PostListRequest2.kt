/*
 * Builds and runs a POST request whose response is converted into a nullable list of mute state
 * models. The request is set up in a fixed order: first the path and method, then group and tag
 * taken from the coroutine context, then the caller's block, then the global request interceptor.
 * Because the interceptor runs last, it sees every parameter the block added. The executed call's
 * own converter produces the typed list.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.calmedor.live.modules.main.ui.activity

import app.chat.model2.MuteStateModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostListRequest2(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<MuteStateModel>? {
        // ensureActive throws if the scope has already been cancelled, so no request is built or
        // sent for a dead coroutine.
        val request = BodyRequest().also { scope.ensureActive() }.apply {
            this.path = this@PostListRequest2.path
            method = Method.POST
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, this@PostListRequest2.tag)
            block?.invoke(this)
            val requestInterceptor = NetConfig.requestInterceptor
            // The configured interceptor must be an ApiRequestInterceptor; any other type makes
            // this cast throw.
            if (requestInterceptor != null) (requestInterceptor as ApiRequestInterceptor).interceptor(this)
        }

        val okHttpRequest = request.okHttpRequest
        val companion = KTypeProjection.Companion
        val call = executeCall(
            request,
            buildNullableKTypeRequest(MuteStateModel::class.java, companion, List::class.java, okHttpRequest, request)
        )
        // Cancellation and Net exceptions pass through unchanged. Any other converter failure is
        // wrapped in a ConvertException that carries the call.
        return try {
            call.request.converter().onConvert(typeOf<List<MuteStateModel>?>().javaType, call) as List<MuteStateModel>?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(call, "An unexpected error occurred in the converter", e)
        }
    }
}
