/*
 * Builds, sends and parses a POST request as a ResponseModel? inside a coroutine: it checks the
 * scope is still active, sets path, method and group/tag, applies the caller's block, runs the
 * global request interceptor, executes the call, then converts the response with the request's
 * converter.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import result.ResponseModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.requestCoroutine(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): ResponseModel? {
    // ensureActive throws CancellationException if the scope is already cancelled, so no request
    // is built or sent.
    val okRequester = BodyRequest().also { this.ensureActive() }
    okRequester.setPath(path)
    okRequester.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, okRequester, tag)
    // 调用扩展方法
    block?.invoke(okRequester)
    //拦截器
    NetConfig.requestInterceptor?.interceptor(okRequester)
    // 执行请求
    val response = executeCall(
        okRequester,
        buildNullableRequest(ResponseModel::class.java, okRequester.okHttpRequest, okRequester)
    )
    // Cancellation and NetException pass through unchanged; any other converter failure is wrapped
    // in a ConvertException that carries the response.
    try {
        return response.request.converter()
            .onConvert<ResponseModel>(typeOf<ResponseModel?>().javaType, response)
    } catch (e: CancellationException) {
        // 捕获主动取消的协程异常
        throw e
    } catch (e: NetException) {
        // 捕获请求过程中抛出的异常
        throw e
    } catch (e: Throwable) {
        // 捕获转换过程中的其他异常
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
