/*
 * Sends a POST to the given path inside the calling coroutine and returns the body converted to a
 * nullable UserEditInfoModel. The request is built, tagged from the coroutine context, shaped by
 * the caller's block and the global interceptor, then executed. Converter failures other than
 * cancellation and network exceptions are wrapped together with the response.
 */
package com.calmedor.live.modules.user.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model.UserEditInfoModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Builds a POST request for the given path, runs it and converts the response body.
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostRequestLambda2(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): UserEditInfoModel? {
    // ensureActive throws at once if the scope is already cancelled, before any request is built.
    val requestBuilder = BodyRequest().also { this.ensureActive() }
    requestBuilder.setPath(path)
    requestBuilder.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the caller's
    // params.
    block?.invoke(requestBuilder)
    NetConfig.requestInterceptor?.interceptor(requestBuilder)
    val request = requestBuilder.okHttpRequest
    val nullableRequest = buildNullableRequest(UserEditInfoModel::class.java, request, requestBuilder)
    val response = executeCall(requestBuilder, nullableRequest)
    // Using typeOf with javaType here is what needs the ExperimentalStdlibApi opt-in on this
    // function.
    try {
        return response.request.converter().onConvert(
            typeOf<UserEditInfoModel?>().javaType, response) as UserEditInfoModel?
    } catch (err: CancellationException) {
        throw err
    } catch (err: NetException) {
        throw err
    } catch (err: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", err)
    }
}
