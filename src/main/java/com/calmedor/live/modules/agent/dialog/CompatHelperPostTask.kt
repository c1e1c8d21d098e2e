/*
 * Runs a single POST call and converts its reply to a nullable CompatHelper. Within invoke the
 * order is fixed: path and method come first, then group and tag from the scope's context, then
 * the caller's block, then the global interceptor. Only then is the OkHttp request built, executed
 * and converted by the request's converter.
 */
package com.calmedor.live.modules.agent.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Builds, sends and converts a POST request on the given scope
class CompatHelperPostTask(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun invoke(scope: CoroutineScope): CompatHelper? {
        // Checks cancellation before doing anything, and throws if the scope is no longer active.
        val request = BodyRequest().also { scope.ensureActive() }
        request.path = path
        request.method = Method.POST
        val coroutineContext = scope.coroutineContext
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // Because it runs after the defaults, the block may change path or method, not only add
        // parameters.
        block?.invoke(request)
        val interceptor = NetConfig.requestInterceptor
        // The interceptor must be an ApiRequestInterceptor, or the cast throws ClassCastException.
        if (interceptor != null) {
            (interceptor as ApiRequestInterceptor).interceptor(request)
        }

        val okhttpRequest =
            buildNullableRequest(
                CompatHelper::class.java,
                request.okHttpRequest,
                request,
            )
        val response = executeCall(request, okhttpRequest)

        // Only errors other than cancellation and NetException are wrapped, in a ConvertException
        // that keeps the response.
        return try {
            val converter = response.request.converter()
            val javaType = typeOf<CompatHelper?>().javaType
            converter.onConvert(javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
