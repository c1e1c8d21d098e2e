/*
 * Builds a POST BodyRequest, checking cancellation first and then setting path, method, group and
 * tag. The caller's block and the global interceptor run next. The call is executed with a type
 * built for a nullable List of Country and the response goes through the request's converter.
 * Cancellation and NetException propagate unchanged, and other converter errors are wrapped.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import model.Country
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Sends a POST request to path and converts the response into a list of Country
class PostListRequestB(private val path: String,
                       private val tag: Any?,
                       private val block: ((BodyRequest) -> Unit)?) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): List<Country>? {
        // If the scope is already cancelled, ensureActive throws before anything is built.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        // The group and tag come from the coroutine context and are applied before the caller's
        // block.
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // A null block leaves only path, method, group and tag on the request.
        if (block != null) block.invoke(request)
        val requestInterceptor = NetConfig.requestInterceptor
        // The global interceptor is cast to ApiRequestInterceptor, so any other type throws
        // ClassCastException.
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        // okHttpRequest is read after the block and the interceptor, so it includes their changes.
        val okHttpRequest = request.okHttpRequest
        val companion = KTypeProjection.Companion
        val response = executeCall(request,
            buildNullableKTypeRequest(Country::class.java, companion, List::class.java, okHttpRequest, request))
        try {
            return response.request.converter()
                .onConvert<List<Country>>(typeOf<List<Country>?>().javaType, response)
        } catch (cancellationException: CancellationException) {
            // CancellationException is rethrown unchanged, so cancellation still works.
            throw cancellationException
        } catch (netException: NetException) {
            throw netException
        } catch (throwable: Throwable) {
            // Other throwables from the converter become a ConvertException that carries the
            // response.
            throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }
}
