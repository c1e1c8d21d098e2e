/*
 * Sends a suspending POST to the given path and converts the response into a nullable
 * CompatHelper. After a cancellation check, the BodyRequest is set to POST and passed to
 * setGroupAndTag, the caller's block and the global NetConfig interceptor, in that order.
 * buildNullableRequest and executeCall then send it, and the request's converter builds the
 * result.
 */
package com.calmedor.live.modules.user.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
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

/**
 * 基于提供的路径和参数配置，发起一个 POST 请求并将响应数据转换为 CompatHelper 对象返回。
 *
 * @param path String - 请求的路径字符串。
 * @param tag Object? - 请求的标签，可为 null。
 * @param block RequestBuilder.() -> Unit - 请求构建块，可为 null。
 * @return CompatHelper? - 处理后的结果 CompatHelper 对象。
 * @exception NetException - 转换时发生的网络异常原样抛出。
 * @exception ConvertException - 转换器中发生其他意外错误时抛出。
 */
@OptIn(ExperimentalStdlibApi::class)
public suspend inline fun CoroutineScope.postForObject(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): CompatHelper? {
    val builder = BodyRequest().also { this.ensureActive() }.apply {
        this.path = path
        this.method = Method.POST
    }
    // Runs before block, so the caller's block can still override anything this step sets on the
    // builder.
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler, builder, tag)
    block?.invoke(builder)
    NetConfig.requestInterceptor?.interceptor(builder)
    val request = buildNullableRequest(CompatHelper::class.java, builder.okHttpRequest, builder)
    val response = executeCall(builder, request)
    try {
        return response.request.converter().onConvert(
            typeOf<CompatHelper?>().javaType,
            response
        ) as CompatHelper?
    } catch (e: CancellationException) {
        // Cancellation is rethrown unwrapped, so it is not reported as a converter failure.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
