/*
 * Builds a POST BodyRequest in a coroutine scope, sends it and converts the response body to a
 * nullable T. The scope is checked for cancellation before the request object exists. Settings are
 * then applied in a fixed order: path, method, group and tag, the caller's block, and finally the
 * global interceptor, which therefore sees the caller's changes. Cancellation and NetException
 * pass through unchanged. Any other converter failure is wrapped in a ConvertException that
 * carries the response.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 构建POST请求，支持协程
 * 结果允许为null
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T : Any> CoroutineScope.postNullableRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): T? = with(BodyRequest().also { this.ensureActive() }) {
    setPath(path)
    setMethod(Method.POST)
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    block?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)
    val response = executeCall(this, buildNullableRequest(T::class.java, okHttpRequest, this))
    try {
        response.request.converter().onConvert(typeOf<T?>().javaType, response) as T?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
