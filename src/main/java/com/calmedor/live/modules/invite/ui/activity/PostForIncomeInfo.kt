/*
 * Sends a POST to the given path and returns a non-null IncomeSummary, built with the non-null
 * request builder. The steps match the other post helpers: request setup, group and tag from the
 * coroutine context, the caller's block, the interceptor, and then execution. Conversion failures
 * other than cancellation and NetException are wrapped with the call attached.
 */
package com.calmedor.live.modules.invite.ui.activity

import agent.rebate.IncomeSummary
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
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
suspend fun CoroutineScope.postForIncomeInfo(path: String, tag: Any? = null, block: (com.drake.net.request.BodyRequest.() -> Unit)? = null): IncomeSummary {
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.setMethod(com.drake.net.request.Method.POST)
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(request)
    val call = request.executeCall(buildNonNullRequest(IncomeSummary::class.java, request.okHttpRequest, request))
    // 转换器中的意外错误统一包装为 ConvertException
    try {
        // Casting to the non-null type means a null from the converter throws inside the try, so
        // it ends up as a ConvertException.
        return call.request.converter().onConvert<Any?>(typeOf<IncomeSummary>().javaType, call) as IncomeSummary
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // NetException and its subtypes raised during conversion keep their own type instead of
        // being wrapped.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(call, "An unexpected error occurred in the converter", e)
    }
}
