/*
 * Runs a POST by hand and converts the reply into a nullable List of Comment. The request is built
 * only while the scope is active. Then come path and method, the group and tag from the coroutine
 * context, the caller's block and finally the global interceptor. The call then executes and the
 * request's own converter parses the body.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.video.model.Comment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.requestList(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): List<Comment>? {
    // ensureActive throws at once in a cancelled scope, so no request is built.
    val request = BodyRequest().also { this@requestList.ensureActive() }
    request.path = path
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Runs after the caller's block, so the interceptor sees the final parameters.
    NetConfig.requestInterceptor?.interceptor(request)
    return executeCall(
        request,
        buildNullableKTypeRequest(
            Comment::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request
        )
    ).let { response ->
        try {
            // The full generic Type is passed so the converter knows the element type is Comment.
            response.request.converter().onConvert(typeOf<List<Comment>?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (throwable: Throwable) {
            // Cancellation and NetException propagate unchanged; any other failure is wrapped with
            // the response attached.
            throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }
}
