/*
 * Sends a POST BodyRequest and converts the body into an ApiResponse whose payload is a nullable
 * String. It follows the same order as the other POST helpers: cancellation check, then path,
 * method, group and tag, caller block and global interceptor. Cancellation and NetException
 * propagate unchanged, and other converter errors are wrapped in ConvertException.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import app.user2.ApiResponse
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 构建POST请求，支持协程
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.postStringRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?
): ApiResponse<String?> = with(BodyRequest().also { this.ensureActive() }) {
    setPath(path)
    setMethod(Method.POST)
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    block?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)
    // The request builder is given String as the payload class and ApiResponse as the wrapper
    // class, which together match the ApiResponse<String?> type converted below.
    val response = executeCall(
        this,
        buildKTypeNullableRequest(String::class.java, KTypeProjection.Companion, ApiResponse::class.java, okHttpRequest, this)
    )
    try {
        // The full generic type ApiResponse<String?> goes to the converter, so the payload's type
        // is not lost to erasure.
        response.request.converter()
            .onConvert<ApiResponse<String?>>(typeOf<ApiResponse<String?>>().javaType, response) as ApiResponse<String?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
