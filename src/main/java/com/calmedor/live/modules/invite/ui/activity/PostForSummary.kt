/*
 * Sends a POST to the given path and converts the response into a SumStats that may be null;
 * IncomeCountLoader.load calls it. The request setup runs in a fixed order: path and method, group
 * and tag, the caller's block, then the interceptor. Execution and conversion follow.
 */
package com.calmedor.live.modules.invite.ui.activity

import agent.rebate.SumStats
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postForSummary(path: String, tag: Any? = null, block: (com.drake.net.request.BodyRequest.() -> Unit)? = null): SumStats? {
    // Checking the scope first avoids building a request for a coroutine that is already
    // cancelled.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.setMethod(com.drake.net.request.Method.POST)
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
    // Any parameters the block adds, such as those from addQueryParams, are in place before the
    // interceptor runs.
    block?.invoke(request)
    (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(request)
    val call = request.executeCall(buildNullableRequest(SumStats::class.java, request.okHttpRequest, request))
    // 转换器中的意外错误统一包装为 ConvertException
    try {
        // A null conversion result is returned as is, so callers must handle a missing SumStats.
        return call.request.converter().onConvert(typeOf<SumStats?>().javaType, call) as SumStats?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(call, "An unexpected error occurred in the converter", e)
    }
}
