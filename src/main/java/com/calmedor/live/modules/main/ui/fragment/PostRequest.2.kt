/*
 * Sends a POST request to the given path and converts the response into a nullable
 * UserRelationModel. The request is set up in a fixed order: path and method, then group and tag
 * from the coroutine context, then the caller's block, then the global interceptor.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.cp.model.UserRelationModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): UserRelationModel? {
        // ensureActive throws first if the scope is already cancelled, so no request is built.
        val request = BodyRequest().also { scope.ensureActive() }.apply {
            this.path = this@PostRequest.path
            this.method = Method.POST
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, this@PostRequest.tag)
            block?.invoke(this)
            // The interceptor runs last, so it sees the path, method, tag and the caller's
            // changes.
            NetConfig.requestInterceptor?.interceptor(this)
        }
        val response = executeCall(
            request,
            buildNullableRequest(UserRelationModel::class.java, request.okHttpRequest, request)
        )
        // Cancellation and network exceptions pass through unchanged; any other converter failure
        // is wrapped in a ConvertException that keeps the response.
        try {
            return response.request.converter().onConvert(typeOf<UserRelationModel?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
