/*
 * Sends a POST to the given path and converts the response into a List of IncomeRecord, which may
 * be null. It is built and executed like the other post helpers, and its interceptor cast carries
 * the same requirement. The list builder is given the element class IncomeRecord and the raw class
 * List separately. Unexpected converter errors become a ConvertException that keeps the call.
 */
package com.calmedor.live.modules.invite.ui.activity

import agent.rebate.IncomeRecord
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postForList(path: String, tag: Any? = null, block: (com.drake.net.request.BodyRequest.() -> Unit)? = null): List<IncomeRecord>? {
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.setMethod(com.drake.net.request.Method.POST)
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(request)
    val call = request.executeCall(buildNullableKTypeRequest(IncomeRecord::class.java, KTypeProjection.Companion, List::class.java, request.okHttpRequest, request))
    // 转换器中的意外错误统一包装为 ConvertException
    try {
        // typeOf keeps the IncomeRecord argument, so the converter receives List<IncomeRecord>
        // rather than a raw List. The cast checks only that the value is a List, not the type of
        // its elements.
        return call.request.converter().onConvert(typeOf<List<IncomeRecord>?>().javaType, call) as List<IncomeRecord>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // The original throwable is kept as the cause, so the converter's own failure stays
        // visible.
        throw ConvertException(call, "An unexpected error occurred in the converter", e)
    }
}
