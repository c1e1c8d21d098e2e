package com.calmedor.live.modules.agent.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetSettings
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// POST 请求并解析为 Double
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postDoubleRequest(
    path: String,
    tag: Any? = null,
    block: (RequestBuilder.() -> Unit)? = null
): Double? {
    val request = D_2.WYmAJ(this)
    request.setPath(path)
    request.method = HttpMethod.POST
    // Group and tag are set before block, so block can still change the request afterwards.
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    NetSettings.requestInterceptor?.interceptor(request)
    // javaObjectType gives the boxed Double class, which can hold the null this function may
    // return. The primitive double class cannot.
    val response = executeCall(request, buildNullableRequest(Double::class.javaObjectType, request.okHttpRequest, request))
    try {
        return response.request.converter()
            .onConvert(typeOf<Double?>().javaType, response) as Double?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
