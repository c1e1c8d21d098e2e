/*
 * POSTs to the given path and decodes the reply directly as a nullable ApiTypes.ApiResult, without
 * an envelope type. execute assembles the BodyRequest, lets the caller's block and then the global
 * interceptor adjust it, executes it and converts the response.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

class PostNullableTypedRequest(private val path: String,private val tag: Any?,private val block: (BodyRequest.() -> Unit)?) {
    suspend fun execute(scope: CoroutineScope): ApiTypes.ApiResult? {
        // ensureActive aborts before building anything when the scope is already cancelled.
        val requestBuilder = BodyRequest().also { scope.ensureActive() }
        requestBuilder.path = path
        requestBuilder.method = Method.POST
        scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, requestBuilder, tag)
        // A null block leaves the request with only path, method and what setGroupAndTag applied.
        block?.invoke(requestBuilder)
        com.drake.net.NetConfig.requestInterceptor?.interceptor(requestBuilder)
        val request = buildNullableRequest(ApiTypes.ApiResult::class.java, requestBuilder.okHttpRequest, requestBuilder)
        val response = requestBuilder.executeCall(request)
        return try {
            response.request.converter().onConvert<Any>(
                typeOf<ApiTypes.ApiResult?>().javaType, response
            ) as ApiTypes.ApiResult?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            // Network errors raised during conversion keep their own type.
            throw e
        } catch (e: Throwable) {
            // Other failures are wrapped, so callers get a ConvertException tied to this response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
