/*
 * Sends a POST body request tied to the calling coroutine and converts the reply into a nullable
 * list of mute-state models. Setup runs in a fixed order: path and method, then the coroutine
 * group and tag binding, then the caller's block, then the configured request interceptor. The
 * interceptor therefore sees the caller's settings.
 */
package com.calmedor.live.modules.main.ui.activity

import app.chat.model2.MuteStateModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 发起POST请求并将响应解析为列表
 * @param path 请求地址
 * @param tag 请求标记
 * @param block 请求的配置
 * @return 解析后的列表
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostListRequest3(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): List<MuteStateModel>? {
    // The scope is checked right after the request object is created, so a cancelled coroutine
    // throws before anything is configured or sent.
    return BodyRequest().also { this.ensureActive() }.run {
        this.path = path
        this.method = Method.POST
        // 将协程上下文和tag绑定到请求上
        coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, this, tag)
        // The block runs after path and method are set, so the caller can override either one.
        block?.invoke(this)
        (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(this)
        // 将请求参数包装成Okhttp配置
        // 获得响应Response
        val response = executeCall(this, buildNullableKTypeRequest(MuteStateModel::class.java, KTypeProjection.Companion, List::class.java, this.okHttpRequest, this))
        // 使用请求对应的转换器解析响应
        try {
            // The target type is built with typeOf, so the converter receives the full generic
            // list type rather than an erased class.
            response.request.converter()
                .onConvert<List<MuteStateModel>>(typeOf<List<MuteStateModel>?>().javaType, response)
        } catch (e: CancellationException) {
            // Cancellation and network exceptions pass through unchanged, so callers can still
            // tell them apart.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other converter failure is wrapped in a ConvertException that carries the
            // response, keeping it available for error handling.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
