/*
 * Suspending POST helper that builds a BodyRequest, sends it and converts the response body into a
 * nullable list of BadgeItem. The request is set up in a fixed order. Path and method come first,
 * then group and tag from the calling scope, then the caller's block. The global request
 * interceptor runs last, so it sees the final parameters. Conversion uses the converter attached
 * to the response's request. Any failure that is not cancellation or NetException is wrapped in
 * ConvertException.
 */
package com.calmedor.live.modules.user.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model.BadgeItem
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * Post 接口：请求 [path]，并把响应转换为 [BadgeItem] 列表
 * @param path  请求路径
 * @param tag   请求标签
 * @param block 组装请求参数
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.contactsBadgeListRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): List<BadgeItem>? {
    // ensureActive throws if the scope is already cancelled, so no request is built for a dead
    // coroutine.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        method = Method.POST
        setGroupAndTag(this@contactsBadgeListRequest.coroutineContext, CoroutineExceptionHandler, this, tag)
        block?.invoke(this)
        // 执行请求拦截器
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = executeCall(
        request,
        buildNullableKTypeRequest(BadgeItem::class.java, KTypeProjection, List::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<List<BadgeItem>?>(typeOf<List<BadgeItem>?>().javaType, response) as List<BadgeItem>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wrapping keeps the response attached to the error, so callers can still inspect it.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
