package com.calmedor.live.modules.live.dialog

import api.ApiResult
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Builds and executes a POST request on the given scope and converts the response
@OptIn(ExperimentalStdlibApi::class)
fun postRequestLambda2(
    path: String,
    tag: Any? = null,
    block: (RequestBuilder.() -> Unit)? = null
): suspend CoroutineScope.() -> ApiResult? = {
    val request = D_2.WYmAJ(this)
    request.path = path
    request.method = HttpMethod.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildNullableRequest(ApiResult::class.java, request.okHttpRequest, request)
    )
    try {
        // This runs after block and the global interceptor, so it converts the response to the
        // request as they finally shaped it.
        response.request.converter()
            .onConvert(typeOf<ApiResult?>().javaType, response) as ApiResult?
    } catch (e: CancellationException) {
        // Rethrown as is so coroutine cancellation propagates instead of being reported as a
        // conversion error.
        throw e
    } catch (e: NetException) {
        // Network errors keep their own type for callers.
        throw e
    } catch (e: Throwable) {
        // Any other failure is wrapped with the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
