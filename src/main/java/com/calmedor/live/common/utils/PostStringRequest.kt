/*
 * Sends a POST request and returns its body as a String. The steps run in a fixed order: a
 * cancellation check, the path and POST method, the group and tag, the caller's block, the global
 * request interceptor, and finally the call. Conversion errors other than cancellation and
 * NetException are wrapped in a ConvertException.
 */
package com.calmedor.live.common.utils

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postStringRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?
): String {
    // 创建请求
    val builder = BodyRequest().also { this.ensureActive() }
    // The path is set before block runs, so block may still change it.
    builder.setPath(path)
    builder.method = Method.POST

    // 设置 请求组 和 标签
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, builder, tag)

    // 初始化请求
    block?.invoke(builder)

    // 请求拦截
    NetConfig.requestInterceptor?.interceptor(builder)

    // 执行请求
    val response = executeCall(builder, buildNonNullRequest(String::class.java, builder.okHttpRequest, builder))

    return try {
        val converter = response.request.converter()
        converter.onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Passing the response along lets callers see which response failed to convert.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
