/*
 * Builds a POST request for a path, runs it and turns the response into a PlayerModel list using
 * the request's own converter. Setup runs in a fixed order: path and method, then group and tag
 * from the calling scope, then the caller's block, then the global interceptor, which therefore
 * sees the finished request.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.room.model.PlayerModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * 发送 POST 请求，并用请求对应的转换器把响应转换为列表
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postListRequest(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): List<PlayerModel>? {
    // ensureActive throws if the scope is already cancelled, so no request is built for a
    // cancelled caller.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        method = Method.POST
        setGroupAndTag(this@postListRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val okHttpRequest = request.okHttpRequest
    val response = executeCall(
        request,
        buildNullableKTypeRequest(PlayerModel::class.java, KTypeProjection.Companion, List::class.java, okHttpRequest, request)
    )
    // Cancellation and network errors pass through unchanged. Any other converter failure is
    // wrapped in a ConvertException that keeps the response.
    return try {
        response.request.converter().onConvert<List<PlayerModel>>(typeOf<List<PlayerModel>?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
