/*
 * Performs one POST round trip for a CompatHelper. The builder is configured here and passed to
 * executeCall, and the request's own converter then decodes the response.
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
 *
 * - **请求构建**：设置路径与请求方法，写入分组与 tag，再执行调用方的 `block` 和全局请求拦截器。
 * - **异常处理**：取消与网络异常原样抛出，其余转换错误包装为 `ConvertException`。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun postSingleRequest(
    scope: CoroutineScope,
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): CompatHelper? {
    // Checking the scope before any setup means a cancelled caller fails at once with
    // CancellationException instead of issuing the call.
    val requestBuilder = BodyRequest().also { scope.ensureActive() }.apply {
        this.path = path
        this.method = Method.POST
    }
    setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
    block?.invoke(requestBuilder)
    NetConfig.requestInterceptor?.interceptor(requestBuilder)
    
    val responseCall = executeCall(requestBuilder, buildNullableRequest(CompatHelper::class.java, requestBuilder.okHttpRequest, requestBuilder))
    
    return try {
        // converter() is taken from the executed request, and typeOf keeps the nullability of
        // CompatHelper? in the Java type passed to it.
        responseCall.request.converter().onConvert(typeOf<CompatHelper?>().javaType, responseCall)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (th: Throwable) {
        // Any other throwable, such as a converter failing on malformed data, is wrapped together
        // with the response, so the failing call stays attached.
        throw ConvertException(responseCall, "An unexpected error occurred in the converter", th)
    }
}
