/*
 * Sends a POST to the given path and converts the reply into an InviteData that may be null. The
 * caller's block and then the global interceptor may edit the request before it runs, and the
 * request's converter reads the response.
 */
package com.calmedor.live.modules.invite.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import agent.rebate.InviteData
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.InviteRankRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): InviteData? {
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.setMethod(Method.POST)
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(InviteData::class.java, request.okHttpRequest, request))
    return try {
        // There is no cast, so a null from the converter reaches the caller as null, which
        // RankDataLoader treats as an empty ranking.
        response.request.converter().onConvert<InviteData>(typeOf<InviteData?>().javaType, response)
    }catch (e: CancellationException) {
        throw e
    }catch (e: NetException) {
        throw e
    }catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
