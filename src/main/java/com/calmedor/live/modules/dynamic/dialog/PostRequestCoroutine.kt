package com.calmedor.live.modules.dynamic.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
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
 * Sends a POST to path and converts the response to a nullable CompatHelper. block may change the
 * request before it is sent.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequestCoroutine(
    path: String,
    tag: Any? = null,
    block: (RequestBuilder.() -> Unit)? = null
): CompatHelper? {
    val request = D_2.WYmAJ(this).apply {
        setPath(path)
        this.method = HttpMethod.POST
        coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, this, tag)
        // The caller's block runs before the global interceptor, so the interceptor sees the
        // caller's settings and can override them.
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = request.executeCall(buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request))
    // Cancellations and network errors pass through, any other converter failure is wrapped
    return try {
        ResponseConverters.converter(response.request)
            .onConvert<CompatHelper>(typeOf<CompatHelper?>().javaType, response)
    } catch (e: CancellationException) {
        // Rethrown unchanged so that coroutine cancellation still propagates.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
