/*
 * Builds and sends a POST BodyRequest the same way as the other request helpers: a cancellation
 * check, then the caller's block, then any global interceptor. It then converts the response to a
 * PostResultModel that may be null. Throwables other than cancellations and NetExceptions raised
 * during conversion come back as ConvertException, and the response is kept on it.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import postmodel.PostResultModel
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

// Sends a POST request to [path] and converts the response into a nullable model.
@Suppress("UNCHECKED_CAST", "FunctionName")
suspend fun CoroutineScope.postRequestCoroutine5(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): PostResultModel? {
    // The scope is checked before building, so a cancelled caller never sends; block is applied
    // after path and method, so it can replace them.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        method = Method.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler, this, tag)
        block?.invoke(this)
    }
    // Runs on the fully configured request, after block.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildNullableRequest(PostResultModel::class.java, request.okHttpRequest, request)
    )
    try {
        // The target type is nullable and there is no non-null cast, so a null conversion is
        // returned as null rather than raising ConvertException.
        return response.request.converter()
            .onConvert<PostResultModel>(typeOf<PostResultModel?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // NetException passes through unwrapped.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
