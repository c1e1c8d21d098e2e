package com.calmedor.live.modules.main.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import app.chat.model2.GroupInfo
import http.HttpMethod
import http.RequestBuilder
import http.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.ApiRequestCoroutine(
    path: String,
    tag: Any?,
    builder: (RequestBuilder.() -> Unit)?
): GroupInfo? {
    val request = D_2.WYmAJ(this).also {
        it.path = path
        it.method = HttpMethod.POST
        // Group and tag are set before the builder runs, so the builder can still override request
        // settings.
        coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, it, tag)
        if (builder != null) builder.invoke(it)
        // The interceptor runs last and sees the final path and parameters; any other interceptor
        // type fails the cast.
        val requestInterceptor = NetConfig.requestInterceptor
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(it)
        }
    }
    val response = executeCall(request, buildNullableRequest(GroupInfo::class.java, request.okHttpRequest, request))
    try {
        return converter(response.request).onConvert<GroupInfo>(typeOf<GroupInfo?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is reported as a conversion error
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
