package com.calmedor.live.modules.agent.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import http.HttpClient
import http.HttpMethod
import http.RequestBuilder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import net.NetConfig

/**
 * 发送一个POST请求
 */
@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    block: (RequestBuilder.() -> Unit)? = null,
): CompatHelper? {
    val request = D_2.WYmAJ(this)
    request.setPath(path)
    request.method = HttpMethod.POST
    // The caller's block runs after group and tag are set, so it can override them.
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // The global interceptor runs last and sees every change made by the caller's block.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request)
    )
    try {
        return HttpClient.converter(response.request)
            .onConvert<CompatHelper>(typeOf<CompatHelper?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
