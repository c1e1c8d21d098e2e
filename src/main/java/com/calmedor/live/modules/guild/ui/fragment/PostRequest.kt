package com.calmedor.live.modules.guild.ui.fragment

import app.compat.CompatHelper
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Sends a POST to path and converts the response to a nullable CompatHelper.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.postRequest(
    path: String?,
    tag: Any? = null,
    noinline block: (RequestBuilder.() -> Unit)? = null
): CompatHelper? {
    val request: RequestBuilder = D_2.WYmAJ(this)
    request.setPath(path)
    request.method = HttpMethod.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request))
    // CancellationException and NetException pass through unchanged, so cancellation still
    // propagates and network errors keep their type. Any other converter failure is wrapped in
    // ConvertException with the response.
    try {
        return ResponseConverters.converter(response.request)
            .onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
