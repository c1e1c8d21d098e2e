/*
 * Builds a POST to a path, applies the caller's block and then the global interceptor, sends it,
 * and converts the body to a nullable Comment. Converter errors other than cancellation and
 * NetException are wrapped in ConvertException.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.net.request.BodyRequest
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.comment.Comment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * POSTs to [path] and converts the response to a [Comment].
 */
class TypedPostRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    /**
     * javaType on the reified type needs this opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): Comment? {
        // A cancelled scope throws here, before anything is sent.
        val httpRequest = BodyRequest().also { scope.ensureActive() }
        httpRequest.path = path
        httpRequest.method = com.drake.net.request.Method.POST
        // Links the request to the coroutine context and tag, so it can be cancelled or looked up
        // by group.
        scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler, httpRequest, tag)
        block?.invoke(httpRequest)
        // The interceptor runs after the block, so it sees the caller's params.
        com.drake.net.NetConfig.requestInterceptor?.interceptor(httpRequest)
        val response = executeCall(
            httpRequest,
            buildNullableRequest(Comment::class.java, httpRequest.okHttpRequest, httpRequest)
        )
        try {
            // typeOf keeps the nullability, so the converter may return null for an empty body.
            return response.request.converter().onConvert(typeOf<Comment?>().javaType, response)
        } catch (error: CancellationException) {
            throw error
        } catch (error: NetException) {
            throw error
        } catch (error: Throwable) {
            // Wrapping keeps the response on the error, so callers handle one failure type.
            throw ConvertException(response, "An unexpected error occurred in the converter", error)
        }
    }
}
