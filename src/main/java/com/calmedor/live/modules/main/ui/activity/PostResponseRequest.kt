/*
 * Sends a POST body request and converts the reply into an ApiResponse holding a nullable
 * LoginModel. The steps run in a fixed order: cancellation check, path and method, coroutine
 * binding, caller block, interceptor, execution, conversion. Failures other than cancellation and
 * network errors reach the caller as a ConvertException.
 */
package com.calmedor.live.modules.main.ui.activity

import app.model.LoginModel
import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 发起POST请求并解析登录响应
 * @param path 请求地址
 * @param tag 请求标记
 * @param block 请求的配置
 * @return 解析后的响应
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostResponseRequest(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): ApiResponse<LoginModel?> {
    // ensureActive runs before setup, so a request is never built for a cancelled scope.
    return BodyRequest().also { this.ensureActive() }.run {
        this.path = path
        this.method = Method.POST
        // 将协程上下文和tag绑定到请求上
        coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, this, tag)
        // Running the block before the interceptor lets the interceptor act on everything the
        // caller configured.
        block?.invoke(this)
        (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(this)
        // 将请求参数包装成Okhttp配置
        // 获得响应Response
        val response = executeCall(this, buildKTypeNullableRequest(LoginModel::class.java, KTypeProjection.Companion, ApiResponse::class.java, this.okHttpRequest, this))
        // 使用请求对应的转换器解析响应
        try {
            // typeOf keeps the nullable LoginModel argument in the type handed to the converter,
            // and the result is cast to the declared return type.
            response.request.converter()
                .onConvert<ApiResponse<LoginModel?>>(typeOf<ApiResponse<LoginModel?>>().javaType, response) as ApiResponse<LoginModel?>
        } catch (e: CancellationException) {
            // Cancellation is rethrown as-is so that coroutine cancellation is not reported as a
            // conversion error.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Only unexpected converter errors get wrapped, and the wrapper keeps the response for
            // inspection.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
