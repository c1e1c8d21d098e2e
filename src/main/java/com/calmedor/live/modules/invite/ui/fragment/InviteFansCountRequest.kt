package com.calmedor.live.modules.invite.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import e.zi
import http.HttpMethod
import http.RequestBuilder
import http.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import agent.rebate.ShareStats
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Sends a POST to path and requires a non-null ShareStats body.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.InviteFansCountRequest(
    path: String,
    tag: Any? = null,
    block: (RequestBuilder.() -> Unit)? = null
): ShareStats {
    val request = D_2.WYmAJ(this)
    request.setPath(path)
    request.setMethod(HttpMethod.POST)
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    // Runs after the caller's block, so the interceptor sees the final parameters.
    zi.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNonNullRequest(ShareStats::class.java, request.okHttpRequest, request))
    return try {
        // A null converter result fails this cast and is reported as ConvertException.
        response.request.converter().onConvert<ShareStats>(typeOf<ShareStats>().javaType, response) as ShareStats
    }catch (e: CancellationException) {
        throw e
    }catch (e: NetException) {
        throw e
    }catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
