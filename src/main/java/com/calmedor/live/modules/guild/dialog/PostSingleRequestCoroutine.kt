/*
 * Builds and runs a POST on the caller's coroutine, then converts the reply into a nullable
 * GuildResponse. Setup follows a fixed order: path and method first, then group and tag from the
 * coroutine context, then the caller's block, and the global interceptor last, so the interceptor
 * acts on the finished request.
 */
package com.calmedor.live.modules.guild.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.ResponseSupport
import entity.GuildResponse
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

// Sends a POST request and converts the response into a single guild response
class PostSingleRequestCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> GuildResponse? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(coroutineScope: CoroutineScope): GuildResponse? {
        // Checking the scope first means a cancelled caller never gets past request creation.
        val request = BodyRequest().also { coroutineScope.ensureActive() }
        request.setPath(path)
        request.setMethod(Method.POST)
        ResponseSupport.setGroupAndTag(coroutineScope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        // When no interceptor is configured, the request goes out exactly as built.
        NetConfig.requestInterceptor?.interceptor(request)
        val response = ResponseSupport.executeCall(
            request,
            ResponseSupport.buildNullableRequest(
                GuildResponse::class.java,
                request.getOkHttpRequest(),
                request
            )
        )
        // Cancellation and NetException are rethrown as they are; any other converter error
        // becomes a ConvertException carrying the response and the cause.
        try {
            val converted = response.request.converter().onConvert<GuildResponse>(
                typeOf<GuildResponse?>().javaType,
                response
            )
            return converted
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
