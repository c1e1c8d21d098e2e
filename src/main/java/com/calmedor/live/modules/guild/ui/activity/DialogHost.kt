/*
 * Builds, sends and decodes one POST request whose body is turned into a nullable Guild. The
 * request gets its path and method first, then its group and tag from the calling coroutine, then
 * the caller's block, then the global interceptor. The call is executed with the nullable Guild
 * type attached. The converter then decodes the response, and its errors are sorted into rethrown
 * or wrapped.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import guild.model.Guild
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive
import com.drake.net.request.converter
import com.drake.net.request.Method

/**
 * Sends a POST request to [path] and converts the response body to [GuildInfo].
 */
class DialogHost(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): Guild? {
        // Checks for cancellation before any work, so a cancelled scope never builds or sends the
        // request.
        val request = BodyRequest().also { scope.ensureActive() }
        request.path = path
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        // Runs after block, so the interceptor sees every parameter the caller added.
        NetConfig.requestInterceptor?.interceptor(request)
        val response =
            executeCall(request, buildNullableRequest(Guild::class.java, request.okHttpRequest, request))
        // Cancellation and NetException pass through unchanged. Any other converter failure is
        // wrapped in a ConvertException that keeps the response.
        return try {
            response.request.converter()
                .onConvert<Guild>(typeOf<Guild?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}
