/*
 * Builds and runs a POST request and converts its body into a nullable list of GuildMemberModel,
 * handing the result to the suspend caller through suspendCoroutine. The request is configured in
 * a fixed order. Path and method come first, then group and tag from the caller's coroutine
 * context, then the caller's block, and the global interceptor runs last, so each step sees or can
 * override the earlier ones. Conversion errors are sorted so that cancellation and network errors
 * keep their type, while anything else becomes a ConvertException carrying the call.
 */
package com.calmedor.live.modules.guild.ui.fragment

import guild.model.GuildMemberModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

// Sends a POST request to the given path and converts the response into a list of guild members.
class PostListRequest(private val path:String, private val tag:Any?, private val block:(BodyRequest.()->Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): kotlin.collections.List<GuildMemberModel>? = suspendCoroutine {
        // ensureActive throws CancellationException when the scope is already cancelled, before
        // any request is set up.
        val rq = BodyRequest().also { scope.ensureActive() }
        rq.apply {
            setPath(this@PostListRequest.path)
            method = Method.POST
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, rq, this@PostListRequest.tag)
            block?.invoke(rq)
            val interceptor = NetConfig.requestInterceptor
            // NetConfig.requestInterceptor must be null or an ApiRequestInterceptor; any other
            // type makes this cast throw ClassCastException.
            if (interceptor != null) (interceptor as ApiRequestInterceptor).interceptor(rq)
        }
        val call = executeCall(rq, buildNullableKTypeRequest(
            GuildMemberModel::class.java,
            KTypeProjection.Companion,
            List::class.java,
            rq.okHttpRequest,
            rq
        ))
        try {
            val converter = call.request.converter()
            val result = converter.onConvert<kotlin.collections.List<GuildMemberModel>?>(typeOf<kotlin.collections.List<GuildMemberModel>?>().javaType, call)
            it.resume(result)
        } catch (e: CancellationException) {
            it.resumeWithException(e)
        } catch (e: NetException) {
            it.resumeWithException(e)
        } catch (e: Throwable) {
            it.resumeWithException(ConvertException(call, "An unexpected error occurred in the converter", e))
        }
    }
}
