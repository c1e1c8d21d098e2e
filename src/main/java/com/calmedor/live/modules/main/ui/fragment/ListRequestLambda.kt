/*
 * Sends a POST request to a path the caller chooses and converts the reply into a nullable list of
 * banner models. It checks for cancellation, creates the request and tags it. The optional block
 * shapes the request before the global interceptor sees it, and then the call is executed.
 * Converter errors other than cancellation and network failures are rewrapped.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.CommonBannerModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * Sends a POST request to [path] and converts the response to a list of [CommonBannerModel].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.listRequest(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): List<CommonBannerModel>? {
    // ensureActive throws if this scope is already cancelled, so no request is built for a
    // cancelled caller.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // A null block leaves the request with only its path, method and tag; the interceptor runs
    // afterwards and sees any changes the block made.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = executeCall(
        request,
        buildNullableKTypeRequest(
            CommonBannerModel::class.java,
            KTypeProjection.Companion,
            List::class.java,
            okHttpRequest,
            request
        )
    )
    try {
        // The cast allows null, so a converter that yields null makes this return null instead of
        // throwing.
        return response.request.converter()
            .onConvert(typeOf<List<CommonBannerModel>?>().javaType, response) as List<CommonBannerModel>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
