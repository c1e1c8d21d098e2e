package com.calmedor.live.common.utils

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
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
suspend fun CoroutineScope.postRequest(
    url: String,
    tag: Any?,
    setting: (RequestBuilder.() -> Unit)? = null
): String {
    // Caller settings run after the path and POST method are set, so they may override either; the
    // global interceptor runs last and sees the final request.
    val request = D_2.WYmAJ(this).apply {
        this.path = url
        method = HttpMethod.POST
        //请求分组和标签
        setGroupAndTag(this@postRequest.coroutineContext, CoroutineExceptionHandler, this, tag)
        //调用方的请求配置
        setting?.invoke(this)
        //使用全局请求拦截器
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = executeCall(request, buildNonNullRequest(String::class.java, request.okHttpRequest, request))
    return try {
        // Cancellation and network errors are rethrown unchanged; any other converter failure is
        // wrapped in ConvertException carrying the response.
        response.request.converter().onConvert(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
