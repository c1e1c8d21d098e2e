/*
 * Sends a POST body request to path and converts the response body into a non-null DynamicModel.
 * The order is fixed: check the scope for cancellation, set path, method, group and tag, let the
 * caller's block edit the request, run the global interceptor, execute, then convert.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import app.comment.DynamicModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostDynamicModelLambda(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) : suspend (CoroutineScope) -> DynamicModel {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): DynamicModel {
        // ensureActive throws if the scope is already cancelled, so no request is built for a
        // finished scope.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The caller's block runs after the defaults and before the interceptor, so it can change
        // the path or method set above.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = executeCall(
            request,
            buildNonNullRequest(DynamicModel::class.java, request.okHttpRequest, request),
        )
        try {
            return response.request.converter()
                .onConvert<DynamicModel>(typeOf<DynamicModel>().javaType, response) as DynamicModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
