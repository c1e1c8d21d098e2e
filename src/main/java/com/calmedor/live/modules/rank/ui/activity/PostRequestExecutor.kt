/*
 * Builds and sends a POST request to the given path, then converts the response into a nullable
 * RankResult. The request is set up in order: path and method, group and tag from the coroutine
 * context, the caller's block, and last the global request interceptor, so the interceptor sees
 * the caller's changes. Conversion errors pass through unchanged when they are cancellation or
 * network exceptions; anything else is wrapped in a ConvertException carrying the response.
 */
package com.calmedor.live.modules.rank.ui.activity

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
import ranking.RankResult
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostRequestExecutor(private val path: String, private val tag: Any?, private val block: (BodyRequest.() -> Unit)?) {
    suspend operator fun invoke(scope: CoroutineScope): RankResult? {
        // Fails fast if the scope is already cancelled, before any request state is built.
        val requestBuilder = BodyRequest().also { scope.ensureActive() }
        requestBuilder.path = path
        requestBuilder.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
        block?.invoke(requestBuilder)
        NetConfig.requestInterceptor?.interceptor(requestBuilder)

        val response = executeCall(
            requestBuilder,
            buildNullableRequest(
                RankResult::class.java,
                requestBuilder.okHttpRequest,
                requestBuilder
            )
        )
        try {
            return response.request.converter().onConvert<RankResult>(
                typeOf<RankResult?>().javaType, response
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
