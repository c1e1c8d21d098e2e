/*
 * Sends a POST to the given path and converts the reply to RankTabModels in the calling coroutine
 * scope. The request is tagged from the coroutine context, shaped by the optional block, passed
 * through NetConfig's global interceptor if one is set, then executed, and the converter's result
 * is returned directly.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import compat.RankTabModels
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 发起 POST 请求并将响应转换为 [RankTabModels]
 */
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.postObjNotNullRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): RankTabModels? {
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Skipped when no global interceptor is configured; otherwise it runs last, after the caller's
    // block.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(RankTabModels::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter()
            .onConvert<RankTabModels>(typeOf<RankTabModels?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped with the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
