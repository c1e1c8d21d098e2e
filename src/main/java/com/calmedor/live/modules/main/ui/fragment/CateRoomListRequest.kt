/*
 * Performs a synchronous GET whose body is converted into a nullable list of CateModel2. The
 * request is built with the path, the scope's exception handler as group, and the tag. The
 * caller's block then customizes it, and the app's global interceptor runs after that, so it sees
 * those settings. Only after these steps is the OkHttp call made.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import app.room.model.CateModel2
import com.drake.net.request.Method
import com.drake.net.request.BaseRequest
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object CateRoomListRequest {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun CoroutineScope.fetch(
        path: String,
        tag: Any?,
        block: (BaseRequest.() -> Unit)?
    ): List<CateModel2>? {
        // A scope that is already cancelled throws here, before any request is built.
        ensureActive()
        val requestBuilder = UrlRequest().also {
            it.path = path
            it.method = Method.GET
            it.group = coroutineContext[CoroutineExceptionHandler.Key]
            it.tag(tag)
        }

        block?.invoke(requestBuilder)

        (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(requestBuilder)
        val okHttpRequest = requestBuilder.okHttpRequest
        // The expected result type is attached to the OkHttp request before the request is built.
        okHttpRequest.setKType(typeOf<List<CateModel2>?>())

        val request = requestBuilder.buildRequest()
        val call = requestBuilder.okHttpClient.newCall(request)

        // execute() blocks the calling thread until the response arrives.
        val response = call.execute()
        // Cancellation and NetException propagate unchanged; any other converter failure is
        // wrapped in ConvertException carrying the response.
        try {
            return response.request.converter().onConvert(typeOf<List<CateModel2>?>().javaType, response) as List<CateModel2>?
        } catch (error: CancellationException) {
            throw error
        } catch (error: NetException) {
            throw error
        } catch (error: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", error)
        }
    }
}
