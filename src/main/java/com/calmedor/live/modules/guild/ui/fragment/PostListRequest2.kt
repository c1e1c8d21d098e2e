/*
 * Sends a POST to the given path and converts the body into a nullable List of GuildRoomModel. The
 * request is built and tagged, passed to the caller's block and then to the global interceptor,
 * and only then run by executeCall. The response goes through the request's converter, which gets
 * the full generic type.
 */
package com.calmedor.live.modules.guild.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import guild.model.GuildRoomModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * The opt-in is needed because typeOf(...).javaType is experimental in the standard library.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.postListRequest(
    path: String?,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): List<GuildRoomModel>? {
    // Throws at once if the scope is already cancelled, before any request is set up.
    val request: BodyRequest = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs after group and tag are set and before the interceptor, so the interceptor sees the
    // caller's params.
    block?.invoke(request)
    (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(request)
    val response = executeCall(
        request,
        buildNullableKTypeRequest(
            GuildRoomModel::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request
        )
    )
    // Cancellation and NetException pass through unchanged; any other converter failure is wrapped
    // in a ConvertException that keeps the response.
    try {
        return response.request.converter()
            .onConvert(typeOf<List<GuildRoomModel>?>().javaType, response) as List<GuildRoomModel>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
