/*
 * Posts a login call to the given path and converts the reply into an ApiResponse whose LoginModel
 * payload may be null, while the ApiResponse itself is not nullable. Setup follows the same order
 * as the other POST helpers, after which the request is executed and its converter decodes the
 * body.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.model.LoginModel
import app.user2.ApiResponse
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KType
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

public suspend fun CoroutineScope.PostLoginRequest(path: String, tag: Any? = null,
            block: (BodyRequest.() -> Unit)? = null):
        ApiResponse<LoginModel?> {
    // ensureActive inside also stops a cancelled scope before the request is filled in.
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST

    coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val brequest = request.okHttpRequest
    val onwRequest = buildKTypeNullableRequest(LoginModel::class.java, kotlin.reflect.KTypeProjection.Companion, ApiResponse::class.java, brequest, request)
    val response = executeCall(request, onwRequest)
    try {
        // The type keeps the nullable LoginModel argument, so the converter builds an ApiResponse
        // around a possibly null payload.
        val typetype: KType = typeOf<ApiResponse<LoginModel?>>()
        return (response.request.converter().onConvert<ApiResponse<LoginModel?>>(typetype.javaType, response))
                as ApiResponse<LoginModel?>
    } catch (e: CancellationException){
        throw e
    } catch ( e: NetException){
        throw e
    } catch(e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
