/*
 * Suspending POST helper that builds a body request for path and applies the coroutine context and
 * tag. It runs the caller's block and then the global interceptor, executes the call and converts
 * the body to a nullable PostResult.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import result.PostResult
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive
import com.drake.net.request.converter

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postSingleRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): PostResult? {
    // ensureActive throws if the scope was cancelled, so no request is built or sent for a dead
    // scope.
    val it = BodyRequest().also { this.ensureActive() }
    it.path = path
    it.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, it, tag)
    block?.invoke(it)
    NetConfig.requestInterceptor?.interceptor(it)
    val response = executeCall(
        it,
        buildNullableRequest(PostResult::class.java, it.okHttpRequest, it)
    )
    // Only unexpected converter errors are wrapped as ConvertException; cancellation and
    // NetException keep their type so callers can tell them apart.
    return try {
        response.request.converter()
            .onConvert<PostResult>(typeOf<PostResult?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
