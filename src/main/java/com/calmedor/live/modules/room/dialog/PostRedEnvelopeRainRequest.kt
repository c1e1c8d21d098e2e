/*
 * Sends a POST BodyRequest in a coroutine scope and converts the response to a non-null T. The red
 * envelope rain loader uses it for the current round. The scope's cancellation is checked first.
 * Then path, method, group and tag, the optional caller block and the global interceptor are
 * applied in that order. Unlike the nullable variant, the block has no default, so callers pass it
 * explicitly, even as null. Cancellation and NetException are rethrown as they are, and any other
 * converter error becomes a ConvertException holding the response.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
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
 * <T : Any>不允许Null
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T : Any> CoroutineScope.postRedEnvelopeRainRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?
): T = with(BodyRequest().also { this.ensureActive() }) {
    setPath(path)
    setMethod(Method.POST)
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    block?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)
    val response = executeCall(this, buildNonNullRequest(T::class.java, okHttpRequest, this))
    try {
        // The converter is called with the Java form of T's full type, so generic arguments reach
        // it.
        response.request.converter().onConvert<Any>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
