/*
 * Builds and runs a POST request for a path and decodes the response into a UserContainer. Setup
 * happens in a fixed order: group and tag from the coroutine context, then the caller's block,
 * then the global request interceptor, so the interceptor sees the caller's parameters. The call
 * goes through executeCall, and the request's own converter turns the response into the result.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model.UserContainer
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostApiRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): UserContainer {
        // ensureActive throws if the scope is already cancelled, before any request state is
        // built.
        val request = BodyRequest().also { scope.ensureActive() }
        request.path = path
        request.method = Method.POST
        scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        val requestInterceptor = NetConfig.requestInterceptor
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        val response = executeCall(
            request,
            buildNonNullRequest(UserContainer::class.java, request.okHttpRequest, request)
        )
        // Cancellation and network exceptions pass through unchanged; any other converter failure
        // is wrapped in a ConvertException that carries the response.
        return try {
            val converter = response.request().converter()
            converter.onConvert(typeOf<UserContainer>().javaType, response) as UserContainer
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (t: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", t)
        }
    }
}
