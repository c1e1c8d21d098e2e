/*
 * Sends a POST body request to the given path and converts the reply into ApiResponse<LoginModel>.
 * The steps run in a fixed order: the caller's block edits the request first, then the global
 * interceptor, if any, sees those edits. After that the target type is recorded, the call runs,
 * and the reply goes through the request's converter.
 */
package com.calmedor.live.modules.main.ui.activity

import app.model.LoginModel
import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
public suspend inline fun CoroutineScope.postLoginRequest2(path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?): ApiResponse<LoginModel> {
    // ensureActive throws CancellationException when this scope is already cancelled, so no
    // request is built for a dead scope.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ApiResponse<LoginModel>>())
    val response = request.executeCall(request.buildRequest())
    // Anything but cancellation or network errors raised while converting is wrapped in a ConvertException
    try {
        // At run time the cast checks only the raw ApiResponse class, because type arguments are
        // erased.
        return response.request.converter().onConvert<ApiResponse<LoginModel>>(
            typeOf<ApiResponse<LoginModel>>().javaType,
            response,
        ) as ApiResponse<LoginModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
