/*
 * Performs a POST to path in the caller's coroutine and yields the converted GuildResponse, which
 * may be null. The request gets its path and method, then group and tag from the coroutine
 * context, then the caller's block, and last the global interceptor, so the interceptor works on
 * the fully configured request. Execution and conversion come only after these steps.
 */
package com.calmedor.live.modules.guild.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import guildmodel.GuildResponse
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

@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.PostRequestWithTag(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?,
): GuildResponse? {
    // A cancelled scope makes ensureActive throw here, so no request is created or sent.
    val actualRequest = BodyRequest().also { this.ensureActive() }
    actualRequest.setPath(path)
    actualRequest.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, actualRequest, tag)
    // A null block means the request goes out with just path, method, group and tag.
    block?.invoke(actualRequest)
    NetConfig.requestInterceptor?.interceptor(actualRequest)
    val response = executeCall(
        actualRequest,
        buildNullableRequest(GuildResponse::class.java, actualRequest.okHttpRequest, actualRequest)
    )
    try {
        return response.request.converter()
            .onConvert(typeOf<GuildResponse?>().javaType, response) as GuildResponse?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other throwable from the converter is wrapped with the response, giving callers one
        // exception type for bad conversions.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
