/*
 * Sends a POST request as a suspend call and converts the response to a nullable
 * ReportTypeResponse. A cancelled scope throws before any request is built. After that, path and
 * method are set first, then group and tag, then the caller's block, and last the global
 * interceptor, so each step may override what came before.
 */
package com.calmedor.live.modules.report.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import model.ReportTypeResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequestTask(path: String?, tag: Any?, block: (BodyRequest.() -> Unit)?): ReportTypeResponse? {
   val requestBuilder = BodyRequest().also { this.ensureActive() }
    requestBuilder.path = path
    requestBuilder.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
    block?.invoke(requestBuilder)
    NetConfig.requestInterceptor?.interceptor(requestBuilder)
    val response = executeCall(requestBuilder, buildNullableRequest(ReportTypeResponse::class.java, requestBuilder.okHttpRequest, requestBuilder))
    return try {
        // The converter is chosen per request and given a nullable target type, so a null result
        // is allowed.
        response.request.converter().onConvert<ReportTypeResponse>(typeOf<ReportTypeResponse?>().javaType, response)
    } catch (e: CancellationException) {
        // Retain a coroutine cancelled exception
        throw e
    } catch (e: NetException) {
        // Rethrown as is, because the Throwable branch would otherwise wrap it in
        // ConvertException.
        throw e
    } catch (e: Throwable) {
        // Wrap any other exception in a ConvertException
   throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
