package com.calmedor.live.modules.live.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.ApiRequest
import http.RequestMethod
import http.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import model.ApiResult
import com.calmedor.live.modules.live.dialog.NetSettings

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any?,
    block: (ApiRequest.() -> Unit)?
): ApiResult? {
    val request = D_2.WYmAJ(this)
    // Path and method are set before the caller's block, so the block can override them.
    request.setPath(path)
    request.setMethod(RequestMethod.POST)
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // The interceptor, if one is set, runs after the block and sees the final request.
    NetSettings.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(ApiResult::class.java, request.okHttpRequest, request))
    // CancellationException and NetException pass through unchanged. Any other converter failure
    // is wrapped in ConvertException along with the response.
    try {
        return response.request.converter().onConvert<ApiResult>(typeOf<ApiResult?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
