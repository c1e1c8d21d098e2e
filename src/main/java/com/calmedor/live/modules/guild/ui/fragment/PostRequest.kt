/*
 * Sends a POST to the given path and converts the response into a nullable CompatHelper. It uses
 * the same build, intercept, execute and convert steps as the list request.
 */
package com.calmedor.live.modules.guild.ui.fragment

import app.compat.CompatHelper
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.postRequest(
    path: String?,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): CompatHelper? {
    // The cancellation check runs before the request object is touched.
    val request: BodyRequest = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // A null block leaves the request as it was set so far.
    block?.invoke(request)
    (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(request)
    // The request passed to buildNullableRequest is the same one the block and the interceptor
    // changed.
    val response = executeCall(request, buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter()
            .onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
