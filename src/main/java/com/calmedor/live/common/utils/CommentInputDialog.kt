/*
 * Sends a POST request from a coroutine scope and returns the response body converted to a String.
 * The request is configured step by step, then executed, then passed to its own converter.
 * Conversion failures other than cancellation and network errors are wrapped in a ConvertException
 * that carries the response.
 */
package com.calmedor.live.common.utils

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(
    url: String,
    tag: Any?,
    setting: (BodyRequest.() -> Unit)? = null
): String {
    // Inside also, this is the coroutine scope, so a cancelled scope throws before any request is
    // built. The global interceptor runs last, so it sees the caller's settings.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        this.path = url
        method = Method.POST
        //请求分组和标签
        setGroupAndTag(this@postRequest.coroutineContext, CoroutineExceptionHandler, this, tag)
        //调用方的请求配置
        setting?.invoke(this)
        //使用全局请求拦截器
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = executeCall(request, buildNonNullRequest(String::class.java, request.okHttpRequest, request))
    // Catch order matters: cancellation and NetException are rethrown unchanged, and only other
    // failures reach the wrapping catch-all.
    return try {
        response.request.converter().onConvert(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
