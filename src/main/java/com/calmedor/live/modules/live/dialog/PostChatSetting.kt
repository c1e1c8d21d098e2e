/*
 * Performs a POST to the given path and returns the body as an ApiResponse wrapping a nullable
 * ChatSettingModel. Setup, caller customization, global interception and execution run in the same
 * order as in postRequest, with buildKTypeNullableRequest given both the wrapper and the model
 * class.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.request.Method
import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.live.model.ChatSettingModel
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.converter
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.postChatSetting(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?
): ApiResponse<ChatSettingModel?> {
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = executeCall(
        request,
        buildKTypeNullableRequest(ChatSettingModel::class.java, KTypeProjection, ApiResponse::class.java, okHttpRequest, request)
    )
    try {
        // typeOf keeps the generic argument, so the converter receives a parameterized ApiResponse
        // type and can build the inner ChatSettingModel; the cast only checks the raw ApiResponse
        // at runtime, hence the suppressed unchecked warning.
        return response.request.converter()
            .onConvert(typeOf<ApiResponse<ChatSettingModel?>>().javaType, response) as ApiResponse<ChatSettingModel?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
