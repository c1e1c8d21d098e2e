/*
 * Follows the same pipeline as postBaseRequest but yields a non-null PagedResult: the request is
 * created after a cancellation check, given path, POST method, group and tag, then handed to block
 * and the request interceptor before being executed and converted.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.comment.PagedResult
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * 以 POST 方式请求 path，并把响应转换为 PagedResult
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postDraftRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?,
): PagedResult {
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildNonNullRequest(
            PagedResult::class.java,
            request.okHttpRequest,
            request,
        ),
    )
    try {
        // If the converter yields null or another type, the cast throws and the catch below
        // rewraps it as a ConvertException.
        return response.request.converter()
            .onConvert<PagedResult>(typeOf<PagedResult>().javaType, response) as PagedResult
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Only cancellation and NetException escape as they are; every other error becomes a
        // ConvertException carrying the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
