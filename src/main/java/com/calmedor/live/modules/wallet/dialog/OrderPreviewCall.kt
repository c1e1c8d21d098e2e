/*
 * Sends a POST to the given path and converts the reply into an ApiResponse wrapping a nullable
 * OrderPriviewModel. The request is built in a fixed order: path and method, then group and tag
 * from the coroutine context, then the caller's block, then the global request interceptor, so the
 * interceptor sees everything the caller set. Converter errors other than cancellation and
 * NetException are wrapped in a ConvertException that carries the response.
 */
package com.calmedor.live.modules.wallet.dialog

import app.agent.model.OrderPriviewModel
import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

// Builds and executes a POST request, then converts the response body into a BaseResponse.
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.orderPreviewCall(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): ApiResponse<OrderPriviewModel?> {
    // Fails fast with a CancellationException if the scope is already cancelled, before any
    // request work is done.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val modelClass = OrderPriviewModel::class.java
    val okHttpRequest = request.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = executeCall(
        request,
        buildKTypeNullableRequest(modelClass, companion, ApiResponse::class.java, okHttpRequest, request)
    )
    // The converter is given the full generic type, including the nullable model argument, so it
    // can build the nested object.
    return try {
        response.request.converter().onConvert<ApiResponse<OrderPriviewModel?>>(
            typeOf<ApiResponse<OrderPriviewModel?>>().javaType,
            response
        ) as ApiResponse<OrderPriviewModel?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
