/*
 * Sends a POST to the given path and returns the reply as a nullable GuildApplication. It follows
 * the same steps as GuildInfoRequest.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import guild.model.GuildApplication
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/** Sends a POST to [path] and converts the reply into a nullable [GuildApplication]. */
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.ApplyJoinRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): GuildApplication? {
    // The scope is checked for cancellation before anything is built.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The interceptor runs after this block, so it sees the caller's parameters.
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response = executeCall(
        request,
        buildNullableRequest(GuildApplication::class.java, request.okHttpRequest, request)
    )
    // Only converter failures other than cancellation and NetException are wrapped in a
    // ConvertException.
    try {
        return response.request.converter()
            .onConvert<GuildApplication>(typeOf<GuildApplication?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
