/*
 * Builds a POST request to the given path, applies the caller's block and then the global
 * interceptor, executes it, and converts the body into a nullable RankTabModels. Cancellation and
 * NetException errors are rethrown as they are, while any other converter error becomes a
 * ConvertException that carries the response.
 */
package com.calmedor.live.modules.main.ui.fragment

import compat.RankTabModels
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/** POSTs to [path] and converts the response into a [RankTabModels]. */
class DynamicsHandApiCall(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): RankTabModels? {
        // ensureActive throws CancellationException before any setup if the scope is already
        // cancelled.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // Runs before the interceptor, so the interceptor sees the caller's settings.
        block?.invoke(request)
        val requestInterceptor = NetConfig.requestInterceptor
        // Skipped when no interceptor is set; an interceptor that is not an ApiRequestInterceptor
        // makes the cast throw ClassCastException.
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        val response = executeCall(
            request,
            buildNullableRequest(RankTabModels::class.java, request.okHttpRequest, request)
        )
        return try {
            response.request.converter()
                .onConvert<RankTabModels>(typeOf<RankTabModels?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Reached only for errors other than cancellation and NetException; the original error
            // is kept as the cause.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
