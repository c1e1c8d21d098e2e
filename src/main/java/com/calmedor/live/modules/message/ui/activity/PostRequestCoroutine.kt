/*
 * Builds and executes a POST request in a coroutine and returns its body parsed as a nullable
 * DynamicModel.
 */
package com.calmedor.live.modules.message.ui.activity

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import app.comment.DynamicModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class PostRequestCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) : suspend (CoroutineScope) -> DynamicModel? {
    override suspend fun invoke(scope: CoroutineScope): DynamicModel? {
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // The scope's exception handler becomes the request group, linking the request to this
        // scope.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        // Applied last, so the block can override the path, method, group or tag.
        block?.invoke(request)
        // Runs the request interceptor, executes the call and converts the response
        return request.execute<DynamicModel?>()
    }
}
