package com.calmedor.live.modules.dynamic.ui.activity

import app.compat.CompatHelper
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
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * POST request body: builds the request for [path], runs it and converts the
 * response to a nullable [CompatHelper].
 */
class NetRequestLambda(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun invoke(scope: CoroutineScope): CompatHelper? {
        // Create the RequestBuilder
        val request = BodyRequest().also { scope.ensureActive() }
        // Path and method are set before the caller's block, so the block can override them.
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        // The global interceptor runs last and sees every setting made above.
        NetConfig.requestInterceptor?.interceptor(request)

        // Execute the request and obtain the response
        val request2 = buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request)
        val response: Response = executeCall(request, request2)

        // The converter comes from the request attached to the response.
        try {
            // Convert the response to the nullable entity type
            // A null conversion result is allowed and returned as null.
            return response.request.converter()
                .onConvert<Any>(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
        } catch (e: Throwable) {
            // Cancellation and NetException are rethrown unchanged so callers still see them as
            // such. Any other failure is wrapped in a ConvertException that carries the response.
            throw when (e) {
                is java.util.concurrent.CancellationException -> throw e
                is NetException -> throw e
                else -> ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
    }
}
