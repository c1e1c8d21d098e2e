/*
 * Builds and runs a POST request for the given path and returns the body converted to a nullable
 * List<Country>. The builder gets its path and method first, then its group and tag from the
 * coroutine context, then the caller's block, then the global request interceptor. Because the
 * interceptor runs last, it sees and can override the caller's parameters.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import model.Country
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * ## 创建 POST 请求
 */
@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.postRequest(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): List<Country>? {
    // ensureActive throws CancellationException if the scope is already cancelled, so no request
    // is built for a cancelled coroutine.
    val requestBuilder = BodyRequest().also { this.ensureActive() }
    requestBuilder.path = path
    requestBuilder.method = Method.POST
    setGroupAndTag(this@postRequest.coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
    block?.invoke(requestBuilder)
    NetConfig.requestInterceptor?.interceptor(requestBuilder)
    val okHttpRequest = requestBuilder.okHttpRequest
    val response = executeCall(requestBuilder, buildNullableKTypeRequest(Country::class.java, KTypeProjection.Companion, List::class.java, okHttpRequest, requestBuilder))
    // Cancellation and NetException pass through unchanged. Any other converter failure is wrapped
    // in a ConvertException with the response attached.
    try {
        return response.request.converter().onConvert<List<Country>?>(typeOf<List<Country>?>().javaType, response) as List<Country>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
