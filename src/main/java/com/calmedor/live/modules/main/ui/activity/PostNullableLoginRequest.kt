/*
 * Follows the same POST flow as the non-null login request, but the result type is
 * ApiResponse<LoginModel?>, so the model inside the reply may be null. The caller's block still
 * runs before the global interceptor. The typed request comes from buildKTypeNullableRequest,
 * given LoginModel, ApiResponse and the OkHttp request, instead of from setKType.
 */
package com.calmedor.live.modules.main.ui.activity

import app.model.LoginModel
import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
public suspend inline fun CoroutineScope.postNullableLoginRequest(path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?): ApiResponse<LoginModel?> {
    // Cancellation is checked before any request work, so a cancelled scope throws here.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The builder gets the element class and the wrapper class separately, and executeCall runs
    // whatever it returns.
    val response = request.executeCall(
        buildKTypeNullableRequest(
            LoginModel::class.java,
            KTypeProjection.Companion,
            ApiResponse::class.java,
            request.okHttpRequest,
            request,
        )
    )
    // Anything but cancellation or network errors raised while converting is wrapped in a ConvertException
    try {
        return response.request.converter().onConvert<ApiResponse<LoginModel?>>(
            typeOf<ApiResponse<LoginModel?>>().javaType,
            response,
        ) as ApiResponse<LoginModel?>
    } catch (e: CancellationException) {
        // Cancellation is rethrown as it is, so it is never turned into a ConvertException and
        // reported as a conversion failure.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
