/*
 * Sends a POST to the given path and converts the reply into an AgentProfile. request builds a
 * BodyRequest and tags it from the coroutine context. It then lets the caller's block and then the
 * configured ApiRequestInterceptor adjust it, executes it, and runs the request's converter on the
 * response.
 */
package com.calmedor.live.modules.invite.ui.activity

import agent.rebate.AgentProfile
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostInviteHomeRequest(private val path: String, private val tag: Any?, private val block: (BodyRequest.() -> Unit)?) {
    suspend fun request(scope: CoroutineScope): AgentProfile {
        // ensureActive throws if the scope is already cancelled, so no request is built for a
        // cancelled scope.
        val builder = BodyRequest().also { scope.ensureActive() }
        builder.path = path
        builder.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, builder, tag)
        // The caller's block runs before the interceptor, so the interceptor sees the settings the
        // block made.
        block?.invoke(builder)
        (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(builder)
        val response = executeCall(
            builder,
            buildNonNullRequest(AgentProfile::class.java, builder.okHttpRequest, builder)
        )
        // Cancellation and NetException pass through unchanged; any other converter failure is
        // wrapped in a ConvertException that carries the response.
        try {
            @Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION")
            return response.request.converter().onConvert<Any?>(
                typeOf<AgentProfile>().javaType, response
            ) as AgentProfile
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
