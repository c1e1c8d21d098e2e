/*
 * Returns a suspending block that first checks that the coroutine is still active, then creates a
 * POST body request for path and sets its group and tag from the current coroutine context and the
 * given tag. Caller parameters from builder are applied before NetConfig's request interceptor
 * runs, and that interceptor must be an ApiRequestInterceptor or the cast fails. After
 * executeCall, the response is converted into an ApiResult that may be null.
 */
package com.calmedor.live.modules.setting.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import model.ApiResult
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 使用 `Post` 发起的请求任务，结果可能为 `null`
 */
@OptIn(ExperimentalStdlibApi::class)
fun PostRequestTask(
    path: String,
    tag: Any? = null,
    builder: (BodyRequest.() -> Unit)? = null
): suspend CoroutineScope.() -> ApiResult? = {
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    builder?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response = executeCall(request, buildNullableRequest(ApiResult::class.java, request.okHttpRequest, request))
    try {
        // Only failures other than cancellation and NetException are wrapped, as a
        // ConvertException that carries the response and the original cause.
        response.request.converter()
            .onConvert<ApiResult>(typeOf<ApiResult?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
