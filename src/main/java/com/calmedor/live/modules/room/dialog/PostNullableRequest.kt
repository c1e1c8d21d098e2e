package com.calmedor.live.modules.room.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.ApiSupport.buildNullableRequest
import com.calmedor.live.app.api.ApiSupport.executeCall
import com.calmedor.live.app.api.ApiSupport.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig
import requests.Method
import http.RequestBuilder
import http.ResponseConverters

/**
 * 构建POST请求，支持协程
 * 结果允许为null
 */
internal suspend inline fun <reified T : Any> CoroutineScope.postNullableRequest(
    path: String,
    tag: Any? = null,
    noinline block: (RequestBuilder.() -> Unit)? = null
): T? = with(D_2.WYmAJ(this)) {
    setPath(path)
    setMethod(Method.POST)
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    block?.invoke(this)
    // The interceptor runs after the caller's block, so it sees the finished builder.
    NetConfig.requestInterceptor?.interceptor(this)
    val response = executeCall(this, buildNullableRequest(T::class.java, okHttpRequest, this))
    try {
        // typeOf<T?>() lets the converter return null instead of failing. The reified T makes
        // T::class.java and typeOf usable here.
        ResponseConverters.converter(response.request).onConvert(typeOf<T?>().javaType, response) as T?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
