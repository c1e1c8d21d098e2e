/*
 * Sends a POST to the given path from a coroutine and converts the reply into one value of type S.
 * Setup runs in a set order: path and method, group and tag from the coroutine context, the
 * caller's block, then the global interceptor. The reified type is stored on the OkHttp request
 * builder before the request is built. The same type is used again to pick the conversion target.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified S> CoroutineScope.postObject(path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?): S {
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.setMethod(Method.POST)
    this.coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val type = typeOf<S>()
    // Set before buildRequest, so the built request carries the type.
    request.okHttpRequest.setKType(type)
    val response = executeCall(request, request.buildRequest())
    try {
        @Suppress("UNCHECKED_CAST")
        return response.request.converter().onConvert<Any?>(type.javaType, response) as S
    } catch (e: CancellationException) {
        //协程被取消
        throw e
    } catch (e: NetException) {
        //接口官方异常, 或数据转换异常
        throw e
    } catch (e: Throwable) {
        //其他未知异常
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/*
第1个参数是代表   接口 API路径
第2个参数是tag:Any?
第3个参数是 (RequestBuilder.() -> Unit)? ，用于配置请求，可为空
*/
