/*
 * Builds and runs a POST request and converts its body into a single nullable GuildApplyModel,
 * delivering it to the caller through suspendCoroutine. The caller's block is applied after path,
 * method, group and tag are set, and the global interceptor runs last, so it sees the finished
 * request.
 */
package com.calmedor.live.modules.guild.ui.fragment

import guild.model.GuildApplyModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

// Sends a POST request to the given path and converts the response into a single model.
class PostObjectRequest(private val path:String, private val tag:Any?, private val block:(BodyRequest.()->Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): GuildApplyModel? = suspendCoroutine {
        // ensureActive throws CancellationException when the scope is already cancelled, so no
        // request is built for a caller that is gone.
        val rq = BodyRequest().also { scope.ensureActive() }
        rq.apply {
            setPath(this@PostObjectRequest.path)
            method = Method.POST
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, rq, this@PostObjectRequest.tag)
            block?.invoke(rq)
            val interceptor = NetConfig.requestInterceptor
            // Requires NetConfig.requestInterceptor to be null or an ApiRequestInterceptor; any
            // other type throws ClassCastException from this cast.
            if (interceptor != null) (interceptor as ApiRequestInterceptor).interceptor(rq)
        }
        val call = executeCall(rq, buildNullableRequest(GuildApplyModel::class.java, rq.okHttpRequest, rq))
        // Only conversion is guarded here; errors from building or executing the call propagate
        // out of the block as they were thrown.
        try {
            val converter = call.request.converter()
            val result = converter.onConvert<GuildApplyModel?>(typeOf<GuildApplyModel?>().javaType, call)
            it.resume(result)
        } catch (e: CancellationException) {
            it.resumeWithException(e)
        } catch (e: NetException) {
            it.resumeWithException(e)
        } catch (e: Throwable) {
            // An error that is neither cancellation nor NetException is wrapped with the call into
            // a ConvertException.
            it.resumeWithException(ConvertException(call, "An unexpected error occurred in the converter", e))
        }
    }
}
