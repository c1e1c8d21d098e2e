package com.calmedor.live.modules.live.ui.fragment

import apiresult.ApiResult
import com.chuckerteam.chucker.internal.support.WYmAJ
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import netconfig.NetworkSettings
import http.HttpMethod
import http.RequestBuilder
import netrequest.converter

suspend fun CoroutineScope.PostRequestCoroutine(
    path: String,
    tag: Any?,
    block: (RequestBuilder.() -> Unit)? = null
): ApiResult? {
    val builder = WYmAJ(this)
    builder.path = path
    builder.method = HttpMethod.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, builder, tag)
    // Caller settings apply after the group and tag but before the global interceptor, so the
    // interceptor has the last word.
    block?.invoke(builder) // 执行其他网络设置
    val requestInterceptor = NetworkSettings.requestInterceptor
    // Any configured interceptor must be an ApiRequestInterceptor; another type throws
    // ClassCastException.
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(builder)
    }
    val call = buildNullableRequest(ApiResult::class.java, builder.okHttpRequest, builder)
    val response = executeCall(builder, call)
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
