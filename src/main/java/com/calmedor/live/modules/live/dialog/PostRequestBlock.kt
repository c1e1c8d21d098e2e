/*
 * Sends a POST to the given path and converts the reply into a FriendListResponse, letting the
 * caller adjust the request through an optional block. The request is tagged from the calling
 * coroutine, passed through the caller's block and then the global interceptor, executed, and its
 * response handed to the request's converter.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import friends.FriendListResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

/**
 * 以 POST 方式请求 [url], 并把响应转换为 [FriendListResponse]
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(url: String, tag: Any?, block: ((BodyRequest) -> Unit)?): FriendListResponse? {
    // ensureActive throws if the scope is already cancelled, before any request is built.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(url)
        setMethod(Method.POST)

        // Group and tag come from the calling coroutine's context.
        this@postRequest.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, this, tag)

        // 执行自定义配置
        block?.invoke(this)
        // 执行全局请求拦截器
        (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(this)
    }
    val response = request.executeCall(buildNullableRequest(
        FriendListResponse::class.java,
        request.okHttpRequest,
        request
    ))
    // Cancellation and network errors propagate unchanged so callers can tell them apart. Any
    // other converter failure is wrapped in a ConvertException that carries the response.
    return try {
        response.request.converter()
            .onConvert<FriendListResponse>(typeOf<FriendListResponse?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
