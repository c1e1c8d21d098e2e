/*
 * Posts to url from a coroutine and converts the reply into a nullable list of MicModel. The
 * request gets its path and POST method, then group and tag from the current coroutine context,
 * and then the caller's block. After that, the interceptor configured in NetConfig runs on it, so
 * the interceptor has the last word before the call. The response's own converter builds the list.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.live.model.MicModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

suspend inline fun CoroutineScope.postRequestFetchMicList(
    url: String,
    tag: Any? = null,
    noinline block: ((BodyRequest.() -> kotlin.Unit))? = null
): List<MicModel>? = run {
    // ensureActive aborts with CancellationException when the scope is already cancelled, so no
    // request is built or sent.
    val request = BodyRequest().also { this@postRequestFetchMicList.ensureActive() }.apply {
        this.path = url
        this.method = Method.POST
        setGroupAndTag(this@postRequestFetchMicList.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // An absent block leaves the request as just path, method, group and tag.
        block?.invoke(this)
        val requestInterceptor = NetConfig.requestInterceptor
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(this)
        }
    }
    val response = executeCall(request, buildNullableKTypeRequest(MicModel::class.java, KTypeProjection.Companion, List::class.java, request.okHttpRequest, request))
    try {
        // typeOf keeps the List<MicModel> type argument in the resulting Java type, so the
        // converter is told the element type as well as the list.
        response.request.converter().onConvert<List<MicModel>>(typeOf<List<MicModel>?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
