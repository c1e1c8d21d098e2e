/*
 * Sends a POST request for a list of comments and converts the reply into List<Comment>?, so it
 * can run as the body of an async coroutine. The request is built in a fixed order: path and
 * method first, then group and tag from the scope, then the caller's block, then the global
 * request interceptor. Because the interceptor runs last, it sees the caller's parameters.
 */
package com.calmedor.live.modules.dynamic.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.comment.Comment
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class AllCommentFetcher(private val path: String?, private val tag: Any?, private val block: (BodyRequest.()->Unit)?) : suspend (CoroutineScope) -> List<Comment>? {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend operator fun invoke(scope: CoroutineScope):List<Comment>? {
        // ensureActive throws at once if the scope is already cancelled, so no request is built
        // for a dead coroutine.
        val request = BodyRequest().also { scope.ensureActive() }.apply {
            this.path = this@AllCommentFetcher.path
            method = Method.POST
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, this@AllCommentFetcher.tag)
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
        }
        val response = executeCall(request, buildNullableKTypeRequest(Comment::class.java, KTypeProjection.Companion, List::class.java, request.okHttpRequest, request))
        try {
            // Cancellation and NetException pass through unchanged. Any other converter failure is
            // wrapped in ConvertException along with the response.
            return response.request.converter().onConvert(typeOf<List<Comment>?>().javaType, response) as List<Comment>?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
