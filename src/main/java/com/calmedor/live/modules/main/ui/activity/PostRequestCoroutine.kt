package com.calmedor.live.modules.main.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.RequestConverters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import net.NetConfig
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(path: String, tag: Any? = null, block: ((RequestBuilder) -> Unit)? = null): List<String>? {
    val request = D_2.WYmAJ(this)
    request.path = path
    request.method = HttpMethod.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the interceptor, so the interceptor sees its changes.
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    // The interceptor is cast to ApiRequestInterceptor, so any other configured type throws
    // ClassCastException here.
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val okHttpRequest = request.okHttpRequest
    val response = executeCall(
        request,
        buildNullableKTypeRequest(String::class.java, KTypeProjection.Companion, List::class.java, okHttpRequest, request)
    )
    // Cancellation and network errors pass through unchanged. Any other converter failure is
    // wrapped in ConvertException together with the response.
    try {
        return RequestConverters.converter(response.request)
            .onConvert(typeOf<List<String>?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
