package com.calmedor.live.modules.wallet.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * Builds and executes a request and converts its response.
 *
 * @param path The path of the request.
 * @param method The request method.
 * @param tag The tag of the request.
 * @param block The lambda [RequestBuilder] configures the request.
 * @return The converted result, or null.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.httpRequest(
    path: String,
    method: Method,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): T? {
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path  //设置请求URL
    request.method = method  //设置请求方法
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag) //设置请求Tag和分组
    // The block runs after path, method and tag are set, so it can override them; the interceptor
    // then sees the finished request.
    if (block != null) block(request) //设置请求参数
    NetConfig.requestInterceptor?.interceptor(request) //请求拦截器
    val response = executeCall(request, buildNullableRequest(T::class.java, request.okHttpRequest, request))  //创建请求并执行
    try {
        // T? is given as the target type, so the converter may return null.
        return response.request.converter()
            .onConvert<T>(typeOf<T?>().javaType, response) //将结果转换为对应的对象
    } catch (e: CancellationException) {
        // Cancellation and network errors pass through unchanged; any other converter failure is
        // wrapped with the response attached.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
