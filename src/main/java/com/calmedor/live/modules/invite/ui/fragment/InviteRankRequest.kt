package com.calmedor.live.modules.invite.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import e.zi
import http.HttpMethod
import http.RequestBuilder
import http.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import agent.rebate.InviteData
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Same flow as InviteFansCountRequest, but the body may be null.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.InviteRankRequest(
    path: String,
    tag: Any? = null,
    block: (RequestBuilder.() -> Unit)? = null
): InviteData? {
    val request = D_2.WYmAJ(this)
    request.setPath(path)
    request.setMethod(HttpMethod.POST)
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    zi.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(InviteData::class.java, request.okHttpRequest, request))
    return try {
        // A null result is returned as is, and RankDataLoader treats it as an empty list.
        response.request.converter().onConvert<InviteData>(typeOf<InviteData?>().javaType, response)
    }catch (e: CancellationException) {
        throw e
    }catch (e: NetException) {
        throw e
    }catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
