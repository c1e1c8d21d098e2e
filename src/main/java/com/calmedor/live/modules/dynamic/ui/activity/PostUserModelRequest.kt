/*
 * Posts to a path and converts the body straight into a nullable DynamicModel, without an
 * ApiResponse wrapper. It uses the same setup order as the other request helpers: cancellation
 * check, group and tag, caller block, then interceptor.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import app.comment.DynamicModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.PostUserModelRequest(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): DynamicModel? {
    // Throws CancellationException right away if the scope is no longer active.
    val request = BodyRequest().also { this@PostUserModelRequest.ensureActive() }.apply {
        this.path = path
        this.method = Method.POST
    }
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // The interceptor sees the request after the caller's block has run.
    NetConfig.requestInterceptor?.interceptor(request)

    // The plain nullable builder is used because the result type is not generic.
    val response = executeCall(
        request,
        buildNullableRequest(DynamicModel::class.java, request.okHttpRequest, request)
    )
    // Cancellation and NetException are rethrown as they are. Other failures are wrapped in
    // ConvertException.
    try {
        return response.request.converter().onConvert(typeOf<DynamicModel?>().javaType, response) as DynamicModel?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
