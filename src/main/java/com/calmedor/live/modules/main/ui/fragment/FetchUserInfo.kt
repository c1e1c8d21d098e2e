/*
 * Sends a POST to the given path inside the calling coroutine scope and converts the reply into
 * ApiResponse<UserInfoModel?>. The request is built and tagged first, then the optional block
 * customizes it. The global request interceptor runs after that, and only then is the call
 * executed. Cancellation and network exceptions from conversion pass through unchanged, and any
 * other failure is wrapped in ConvertException.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.UserInfoModel
import app.user2.ApiResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.fetchUserInfo(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): ApiResponse<UserInfoModel?> {
    // Throws straight away if the scope is already cancelled, before any request is built.
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Runs after the caller's block, so the interceptor sees the final path, method and tag.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = executeCall(
        request,
        buildKTypeNullableRequest(UserInfoModel::class.java, KTypeProjection.Companion, ApiResponse::class.java, okHttpRequest, request)
    )
    val result = try {
        // The full nested generic type is captured here so the converter can build the nullable
        // user model inside the response wrapper.
        val type = typeOf<ApiResponse<UserInfoModel?>>().javaType
        response.request.converter().onConvert<ApiResponse<UserInfoModel?>>(type, response) as ApiResponse<UserInfoModel?>
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (throwable: NetException) {
        throw throwable
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
    return result
}
