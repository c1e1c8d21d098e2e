package com.calmedor.live.modules.wallet.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 使用 POST 请求 [url]，并将响应转换为列表
 */
internal suspend inline fun <reified T> CoroutineScope.postListRequest(
    url: String,
    tag: Any?,
    noinline block: (RequestBuilder.() -> Unit)?
): List<T>? {
    val builder = D_2.WYmAJ(this).apply {
        setPath(url)
        method = HttpMethod.POST
        setGroupAndTag(
            this@postListRequest.coroutineContext,
            CoroutineExceptionHandler,
            this,
            tag
        )
        // The caller's params are applied before the global request interceptor, so the
        // interceptor sees them and can override them.
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val type = buildNullableKTypeRequest(T::class.java, KTypeProjection.Companion, List::class.java, builder.okHttpRequest, builder)
    val response = executeCall(builder, type)
    // Cancellation and NetException pass through unchanged. Any other converter failure is wrapped
    // in a ConvertException that carries the response.
    try {
        return response.request.converter().onConvert<List<T>?>(typeOf<List<T>?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
