/*
 * Sends a POST built from a path, an optional tag and a caller block, then turns the response into
 * a nullable RankTabModels. Cancellation and NetException pass through unchanged; any other
 * converter failure becomes a ConvertException.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.net.request.BodyRequest
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import compat.RankTabModels
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * POSTs to [path] and converts the response to [RankTabModels].
 */
class TypedPostRequestAlt(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    /**
     * Needs no opt-in annotation here, unlike TypedPostRequest.
     */
    suspend fun execute(scope: CoroutineScope): RankTabModels? {
        // Checks for cancellation before the request is set up.
        val httpRequest = BodyRequest().also { scope.ensureActive() }
        httpRequest.path = path
        httpRequest.method = com.drake.net.request.Method.POST
        scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler, httpRequest, tag)
        block?.invoke(httpRequest)
        // The global interceptor runs last and can change anything the block set.
        com.drake.net.NetConfig.requestInterceptor?.interceptor(httpRequest)
        val response = executeCall(
            httpRequest,
            buildNullableRequest(RankTabModels::class.java, httpRequest.okHttpRequest, httpRequest)
        )
        try {
            // The converter receives the full nullable RankTabModels type, not just the class.
            return response.request.converter().onConvert(typeOf<RankTabModels?>().javaType, response)
        } catch (error: CancellationException) {
            throw error
        } catch (error: NetException) {
            throw error
        } catch (error: Throwable) {
            // The ConvertException carries the response and the original cause.
            throw ConvertException(response, "An unexpected error occurred in the converter", error)
        }
    }
}
