package com.calmedor.live.modules.invite.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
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
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

/**
 * Builds a POST request for [path], runs it and converts the response body to [M].
 */
suspend inline fun <reified M> CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    block: (RequestBuilder.() -> Unit)? = null
): M {
    val request = D_2.WYmAJ(this@postRequest)
    request.setPath(path)
    request.method = HttpMethod.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Runs after block, so the global interceptor sees the caller's path, params and tag.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(M::class.java, request.okHttpRequest, request))
    try {
        // typeOf keeps M's type arguments, such as List<String>, which M::class.java would erase.
        return ResponseConverters.converter(response.request)
            .onConvert<M>(typeOf<M?>().javaType, response) as M
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter error is wrapped together with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
