/*
 * Builds and runs a POST on the caller's coroutine, then converts the reply into a nullable list
 * of GuildItem. Setup follows a fixed order: path and method, then group and tag from the
 * coroutine context, then the caller's block, and the global interceptor last. Because of this
 * order, the interceptor acts on a request that already holds the caller's parameters.
 */
package com.calmedor.live.modules.guild.dialog

import guild.model.GuildItem
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.ResponseSupport
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

// Sends a POST request and converts the response into a list of guild items
class PostListRequestCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> List<GuildItem>? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(coroutineScope: CoroutineScope): List<GuildItem>? {
        // Fails fast if the scope was already cancelled, so no request is built for a cancelled
        // caller.
        val request = BodyRequest().also { coroutineScope.ensureActive() }
        request.setPath(path)
        request.setMethod(Method.POST)
        ResponseSupport.setGroupAndTag(coroutineScope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // A null block leaves the request with only its path, method and tag.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val headClass = GuildItem::class.java
        val okHttpRequest = request.getOkHttpRequest()
        val companion = KTypeProjection.Companion
        val response = ResponseSupport.executeCall(
            request,
            ResponseSupport.buildNullableKTypeRequest(
                headClass,
                companion,
                List::class.java,
                okHttpRequest,
                request
            )
        )
        // Cancellation and the library's own NetException pass through unchanged; any other
        // converter failure is wrapped in a ConvertException that keeps the response and the
        // cause.
        try {
            return response.request.converter().onConvert<List<GuildItem>>(typeOf<List<GuildItem>?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
