/*
 * Builds a POST BodyRequest, executes it and converts the body into a nullable list of
 * KolBagUserModel. Setup runs in a fixed order: path and method, then group and tag from the
 * coroutine context, then the caller's block, then the global interceptor. Because of this order,
 * the interceptor sees whatever the caller's block changed.
 */
package com.calmedor.live.modules.user.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import app.model.KolBagUserModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 以 POST 方式请求 [path]，并将响应转换为 `List<KolBagUserModel>`。
 * 转换时除取消与网络异常外的错误都包装为 [ConvertException]。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun postListRequest(
    scope: CoroutineScope,
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): List<KolBagUserModel>? {
    // ensureActive throws if the scope is already cancelled, so no request is built or sent for a
    // cancelled scope.
    val requestBuilder = BodyRequest().also { scope.ensureActive() }.apply {
        this.path = path
        this.method = Method.POST
    }
    setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
    block?.invoke(requestBuilder)
    NetConfig.requestInterceptor?.interceptor(requestBuilder)
    
    // The expected type is built from the element class and List itself, the same List of
    // KolBagUserModel used for conversion below.
    val responseCall = executeCall(requestBuilder, buildNullableKTypeRequest(KolBagUserModel::class.java, KTypeProjection.Companion, List::class.java, requestBuilder.okHttpRequest, requestBuilder))
    
    return try {
        responseCall.request.converter().onConvert(typeOf<List<KolBagUserModel>?>().javaType, responseCall)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (th: Throwable) {
        throw ConvertException(responseCall, "An unexpected error occurred in the converter", th)
    }
}
