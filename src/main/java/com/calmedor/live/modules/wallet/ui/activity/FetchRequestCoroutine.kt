/*
 * Sends a suspending POST to a path and converts the response into a nullable StaffFiltersModel.
 * The request is built only after the scope is confirmed active. It then gets its path, method and
 * group/tag from the coroutine context, followed by the caller's block and then any global request
 * interceptor. After the call runs, the request's converter parses the response. Cancellation and
 * network exceptions pass through unchanged; any other converter failure is wrapped in a
 * ConvertException that carries the response.
 */
package com.calmedor.live.modules.wallet.ui.activity

import app.agent.model.StaffFiltersModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 以 POST 方式请求 [path]，响应按可空类型 `StaffFiltersModel?` 转换
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.fetchRequestCoroutine(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): StaffFiltersModel? {
    // ensureActive throws here if the scope is already cancelled, before any request work happens.
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs after the defaults, so it can change the path or method, and the interceptor
    // then sees those changes.
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response = executeCall(request, buildNullableRequest(StaffFiltersModel::class.java, request.okHttpRequest, request))
    return try {
        // The nullable type is passed in full, so the converter may return null instead of
        // failing.
        response.request.converter().onConvert<StaffFiltersModel>(typeOf<StaffFiltersModel?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
