/*
 * Builds, sends and decodes a POST request, returning the response body converted to CompatHelper,
 * which may be null.
 */
package com.calmedor.live.modules.guild.ui.activity

import app.compat.CompatHelper
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.buildNullableRequest
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 执行POST网络请求
 *
 * @param path 请求地址
 * @param tag 标记
 * @param block 请求的配置信息
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.PostRequestCoroutine3(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): CompatHelper? {
    // ensureActive throws if the scope is already cancelled, so no request is built or sent for a
    // cancelled coroutine.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    // This runs before the caller's block, so any values the block sets are applied after the
    // group and tag.
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // The global interceptor sees the request only after the caller's block, so its changes are
    // the last ones made before sending.
    NetConfig.requestInterceptor?.interceptor(request)
    val response: Response = executeCall(
        request,
        buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request)
    )
    // Cancellation and network exceptions from the converter pass through unchanged. Any other
    // failure is wrapped in a ConvertException that carries the response, so callers see one
    // exception type for conversion errors.
    try {
        return response.request.converter()
            .onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
