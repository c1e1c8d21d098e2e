package com.calmedor.live.modules.message.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpClient
import http.HttpMethod
import http.RequestBuilder
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import net.NetConfig

/**
 * Sends a POST to path on the IO dispatcher and converts the body into a single T, which may be
 * null.
 */
@OptIn(ExperimentalStdlibApi::class)
inline fun < reified T : Any> CoroutineScope.postObjectAction(
    path: String,
    tag: Any? = null,
    noinline block: (RequestBuilder.() -> Unit)? = null,
    ): Deferred<T?> {
    // A fresh SupervisorJob becomes this request's parent, so its failure surfaces at await
    // instead of in the scope.
    return com.drake.net.internal.a8ir6r4(async(Dispatchers.IO + SupervisorJob()) {
        val request = D_2.WYmAJ(this)
        request.setPath(path)
        request.method = HttpMethod.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The block may override path, method and tag; the interceptor runs last and sees the
        // final request.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = executeCall(request, buildNullableRequest(T::class.java, request.okHttpRequest, request))
        try {
            HttpClient.converter(response.request).onConvert<T>(typeOf<T?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    })
}
