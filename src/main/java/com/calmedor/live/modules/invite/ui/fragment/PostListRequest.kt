/*
 * Sends a POST to the given path and converts the response into a list of MemberRecord. The
 * request is built, tagged from the coroutine context, customised by the optional block and passed
 * to the global interceptor, then executed. Conversion errors other than cancellation and
 * NetException are wrapped in ConvertException.
 */
package com.calmedor.live.modules.invite.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import agent.rebate.MemberRecord
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostListRequest(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): List<MemberRecord> {
    // Checks cancellation before any setup, so a cancelled scope throws here without building the
    // call.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.setMethod(Method.POST)
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs after path, method and tag are set, so it can override them, and the
    // interceptor then sees the final request.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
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
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
