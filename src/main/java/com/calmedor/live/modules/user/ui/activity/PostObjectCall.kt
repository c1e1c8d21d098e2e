/*
 * Sends a POST to a path and converts the response into a nullable CompatHelper, using the same
 * build, execute and convert steps as the list variant.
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
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 以 POST 方式请求 [path]，并将响应转换为单个 [CompatHelper] 对象。
 * 转换时除取消与网络异常外的错误都包装为 [ConvertException]。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun postObjectCall(
    scope: CoroutineScope,
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): CompatHelper? {
    val requestBuilder = BodyRequest().also { scope.ensureActive() }.apply {
        this.path = path
        this.method = Method.POST
    }
    setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
    // The caller's block may change the request freely, because it runs after the tag is set and
    // before the global interceptor.
    block?.invoke(requestBuilder)
    NetConfig.requestInterceptor?.interceptor(requestBuilder)
    
    // The call runs only after every setup step above, so all of them are reflected in the request
    // that is sent.
    val responseCall = executeCall(requestBuilder, buildNullableRequest(CompatHelper::class.java, requestBuilder.okHttpRequest, requestBuilder))
    
    return try {
        responseCall.request.converter().onConvert(typeOf<CompatHelper?>().javaType, responseCall)
    } catch (e: CancellationException) {
        // Cancellation and network errors pass through unchanged, so callers can tell them apart
        // from conversion failures.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (th: Throwable) {
        throw ConvertException(responseCall, "An unexpected error occurred in the converter", th)
    }
}
