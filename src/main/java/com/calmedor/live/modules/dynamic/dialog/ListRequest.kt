/*
 * Builds a POST request for the given path, executes it and converts the response body into a
 * List<Comment> using the request's converter. Path, method, group and tag are set first, so the
 * optional block and then the global request interceptor can still change them. The interceptor
 * sees the request last, before it is executed.
 */
package com.calmedor.live.modules.dynamic.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.comment.Comment
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

// POSTs to the given path and converts the response into a list of comments
class ListRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load(scope: CoroutineScope): List<Comment> {
        // Checks for cancellation before any work starts, so a scope that is already cancelled
        // throws at once.
        val requestBuilder = BodyRequest().also { scope.ensureActive() }
        requestBuilder.setPath(path)
        requestBuilder.method = Method.POST
        scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler, requestBuilder, tag)
        
        if (block != null) {
            block(requestBuilder)
        }
        
        NetConfig.requestInterceptor?.interceptor(requestBuilder)
        
        val request = Comment::class.java
        val projection = KTypeProjection
        val listClass = List::class.java
        val okHttpClient = requestBuilder.okHttpRequest
        
        val java = buildNullableKTypeRequest(
            request,
            projection,
            listClass,
            okHttpClient,
            requestBuilder
        )
        
        val response = executeCall(requestBuilder, java)
        
        // Cancellation and network exceptions propagate unchanged. Any other failure during
        // conversion is wrapped in a ConvertException that carries the response, including a
        // converted value that is not a List.
        return try {
            val converter = response.request.converter()
            val type = typeOf<List<Comment>?>().javaType
            converter.onConvert<Any>(type, response) as List<Comment>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
