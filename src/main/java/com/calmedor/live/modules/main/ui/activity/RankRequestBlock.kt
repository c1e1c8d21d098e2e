/*
 * Sends a POST rank request and converts the response into a list of Rank items. The request is
 * built with the path, then group and tag are set from the coroutine context. The optional caller
 * block runs next, then the global interceptor, and then the call is executed. Conversion uses the
 * request's own converter. Cancellation and NetException pass through unchanged, while any other
 * converter failure is wrapped in ConvertException.
 */
package com.calmedor.live.modules.main.ui.activity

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
import app.chat.model2.WeekRankModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * 排行榜请求：以 POST 方式请求 path，并将响应转换为列表
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.RankRequestBlock(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): List<WeekRankModel.Rank>? {
    // Checks for cancellation before any request work is done.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs after the default path and method are set, so the caller can override them.
    block?.invoke(request)
    // Runs after the caller block, so the interceptor sees the final request.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildNullableKTypeRequest(
            WeekRankModel.Rank::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request
        )
    )
    return try {
        response.request.converter().onConvert<List<WeekRankModel.Rank>?>(
            typeOf<List<WeekRankModel.Rank>?>().javaType,
            response
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
