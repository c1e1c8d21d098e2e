package com.calmedor.live.modules.room.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.ApiSupport.buildKTypeNullableRequest
import com.calmedor.live.app.api.ApiSupport.executeCall
import com.calmedor.live.app.api.ApiSupport.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig
import requests.Method
import http.RequestBuilder
import http.ResponseConverters
import app.user2.ApiResponse

/**
 * 构建POST请求，支持协程
 */
internal suspend inline fun CoroutineScope.postStringRequest(
    path: String,
    tag: Any? = null,
    noinline block: (RequestBuilder.() -> Unit)?
): ApiResponse<String?> = with(D_2.WYmAJ(this)) {
    setPath(path)
    setMethod(Method.POST)
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the final
    // path, method, tag and any caller settings.
    block?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)
    val response = executeCall(
        this,
        buildKTypeNullableRequest(String::class.java, KTypeProjection.Companion, ApiResponse::class.java, okHttpRequest, this)
    )
    // Cancellation and network errors pass through unchanged. Any other converter failure becomes
    // a ConvertException that carries the response.
    try {
        ResponseConverters.converter(response.request)
            .onConvert(typeOf<ApiResponse<String?>>().javaType, response) as ApiResponse<String?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
