/*
 * Sends a POST to the given path and converts the response body into a nullable list of UserStats.
 * The request is built, tagged from the scope's context, shaped by the caller's block and then the
 * global interceptor, executed, and passed to its converter.
 */
package com.calmedor.live.modules.agent.ui.activity

import app.chat.model2.UserStats
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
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

internal class PostListRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load(scope: CoroutineScope): List<UserStats>? {
        // Throws at once if the scope is already cancelled, before any request is built or sent.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // Caller settings go in before the global interceptor, so the interceptor sees the final
        // params.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = executeCall(
            request,
            buildNullableKTypeRequest(UserStats::class.java, KTypeProjection.Companion, List::class.java, request.okHttpRequest, request)
        )
        return try {
            response.request.converter()
                .onConvert<List<UserStats>>(typeOf<List<UserStats>?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
