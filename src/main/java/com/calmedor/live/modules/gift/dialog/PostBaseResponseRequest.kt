/*
 * Sends a POST to the given path and converts the body into an ApiResponse whose data is a
 * nullable GiveBoxModel. Each call first checks that the scope is still active, then sets path,
 * method, group and tag. It runs the optional caller block before the global interceptor, so the
 * interceptor sees the caller's parameters. No dispatcher is switched here, so the work runs in
 * the invoking coroutine's context.
 */
package com.calmedor.live.modules.gift.dialog

import app.gift.GiveBoxModel
import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Runs a POST request and converts its response to an ApiResponse holding a nullable GiveBoxModel.
class PostBaseResponseRequest(internal val path: String, internal val tag: Any?, internal val block: (BodyRequest.() -> Unit)?) : suspend (CoroutineScope) -> ApiResponse<GiveBoxModel?> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<GiveBoxModel?> {
        // ensureActive throws CancellationException when the scope is already cancelled, so no
        // request is built or sent.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // A null block leaves the request with only path, method, group and tag set.
        block?.invoke(request)
        val requestInterceptor = NetConfig.requestInterceptor
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        // The response type is described in parts, with GiveBoxModel as the type argument and
        // ApiResponse as the raw class, matching the generic type used in the conversion below.
        val response = executeCall(
            request,
            buildKTypeNullableRequest(GiveBoxModel::class.java, KTypeProjection.Companion, ApiResponse::class.java, request.okHttpRequest, request)
        )
        try {
            return response.request.converter()
                .onConvert<ApiResponse<GiveBoxModel?>>(typeOf<ApiResponse<GiveBoxModel?>>().javaType, response) as ApiResponse<GiveBoxModel?>
        } catch (e: CancellationException) {
            // Cancellation and NetException pass through unchanged; only other throwables are
            // wrapped in a ConvertException that carries the response.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
