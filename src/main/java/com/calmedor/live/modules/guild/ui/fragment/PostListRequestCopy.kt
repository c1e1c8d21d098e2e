/*
 * Builds and runs a POST request and returns its body converted into a nullable list of
 * GuildMemberModel, as a plain suspend function that either returns the value or throws. Path and
 * method are set first, then group and tag from the coroutine context, then the caller's block, so
 * the block can override any of them. The global interceptor runs last and sees the finished
 * request.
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
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

// Sends a POST request to the given path and converts the response into a list of guild members.
class PostListRequestCopy(private val path:String, private val tag:Any?, private val block:(BodyRequest.()->Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): kotlin.collections.List<GuildMemberModel>? {
        val rq = BodyRequest().also { scope.ensureActive() }
        rq.apply {
            setPath(this@PostListRequestCopy.path)
            method = Method.POST
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, rq, this@PostListRequestCopy.tag)
            block?.invoke(rq)
            val interceptor = NetConfig.requestInterceptor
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
            // The converter is taken from the built request. The target is passed as the Java type
            // of List<GuildMemberModel>?, so the generic element type reaches the converter.
            val converter = call.request.converter()
            val result = converter.onConvert<kotlin.collections.List<GuildMemberModel>?>(typeOf<kotlin.collections.List<GuildMemberModel>?>().javaType, call)
            return result
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Cancellation and NetException are rethrown unchanged above; any other error from
            // conversion is wrapped with the call, so callers see one ConvertException type for
            // it.
            throw ConvertException(call, "An unexpected error occurred in the converter", e)
        }
    }
}
