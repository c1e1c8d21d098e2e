/*
 * Sends a POST to path inside the caller's coroutine and converts the reply into a nullable
 * GuildResponse. The request is built, tagged from the coroutine context, adjusted by the optional
 * block and then handed to the global interceptor, so the interceptor sees the block's changes.
 * After that the request is executed and the response is converted.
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
public suspend fun CoroutineScope.PostRequestCoroutine(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?,
): GuildResponse? {
    // ensureActive throws if the scope is already cancelled, so nothing is built or sent for a
    // dead coroutine.
    val actualRequest = BodyRequest().also { this.ensureActive() }
    actualRequest.setPath(path)
    actualRequest.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, actualRequest, tag)
    // A null block leaves the request with only its path, POST method, group and tag.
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
        // Any other converter error is wrapped together with the response, so the caller always
        // receives a ConvertException.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
