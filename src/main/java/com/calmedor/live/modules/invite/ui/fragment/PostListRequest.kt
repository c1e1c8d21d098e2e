package com.calmedor.live.modules.invite.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import config.HttpConfig
import http.HttpMethod
import http.HttpRequest
import http.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import agent.rebate.MemberRecord
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Builds a POST to path, applies the caller's block, and converts the response body to a list of
 * MemberRecord.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostListRequest(path: String, tag: Any?, block: (HttpRequest.() -> Unit)?): List<MemberRecord> {
    val request = D_2.WYmAJ(this)
    request.setPath(path)
    request.setMethod(HttpMethod.POST)
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the final
    // path and params.
    block?.invoke(request)
    HttpConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildNullableKTypeRequest(MemberRecord::class.java, KTypeProjection.Companion, List::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<List<MemberRecord>>(typeOf<List<MemberRecord>?>().javaType, response) as List<MemberRecord>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter error is wrapped with the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
