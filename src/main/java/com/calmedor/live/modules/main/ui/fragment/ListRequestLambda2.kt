/*
 * Sends a POST to the given path and converts the reply to a list of ListEntity within the calling
 * scope. The steps run in a fixed order: build, tag from the coroutine context, apply the caller's
 * block, run the global interceptor, execute, then convert. The expected type is given as List
 * with a ListEntity element, and typeOf hands the full generic type to the converter so the
 * element type is not lost to erasure.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import entity.ListEntity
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

/**
 * 发起 POST 请求并将响应转换为 [ListEntity] 列表
 */
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.postListRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): List<ListEntity>? {
    // ensureActive throws if the scope is already cancelled, before any request work starts.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildNullableKTypeRequest(
            ListEntity::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request
        )
    )
    try {
        return response.request.converter()
            .onConvert<List<ListEntity>>(typeOf<List<ListEntity>?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
