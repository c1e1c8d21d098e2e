package com.calmedor.live.modules.user.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import config.NetSettings
import http.HttpMethod
import http.RequestBuilder
import http.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** 以 POST 方式执行请求，并把响应转换为 T；转换器内的意外异常包装为 ConvertException */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T> CoroutineScope.post(
        path: String,
        tag: Any?,
        block: (RequestBuilder.() -> Unit)?
): T {
    val request = D_2.WYmAJ(this)
    request.setPath(path)
    request.setMethod(HttpMethod.POST)
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // The global interceptor, if set, runs after block, so it sees the parameters block added.
    NetSettings.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(T::class.java, request.okHttpRequest, request))
    try {
        // The result type comes from the reified T, so nullable types such as UserInfoModel? keep
        // their nullability.
        return converter(response.request).onConvert<T>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
