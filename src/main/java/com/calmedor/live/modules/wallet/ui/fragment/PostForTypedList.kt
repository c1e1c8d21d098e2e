/*
 * Posts to a path from the calling coroutine and decodes the response body into a nullable List of
 * WalletRecord. The caller's block configures the request and then any global interceptor sees it.
 * Only after that is the OkHttp form captured and executed, along with a type built from
 * WalletRecord and List.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import app.model3.WalletRecord
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Sends a POST request to [path] and converts the response body into a list.
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postForTypedList(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): List<WalletRecord>? {
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    requestInterceptor?.interceptor(request)
    // This is read after the interceptor, so any change the interceptor made to the request is
    // included.
    val okHttpRequest = request.okHttpRequest
    val response = executeCall(
        request,
        buildNullableKTypeRequest(WalletRecord::class.java, KTypeProjection.Companion, List::class.java, okHttpRequest, request)
    )
    try {
        return response.request.converter().onConvert(typeOf<List<WalletRecord>?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
