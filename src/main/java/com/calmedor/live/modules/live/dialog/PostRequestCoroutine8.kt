package com.calmedor.live.modules.live.dialog

import HttpKit.CallbackResult
import HttpKit.HttpMethod
import HttpKit.converter
import apimodel.PostResult
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import config.RequestConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostRequestCoroutine8(path:String, tag: Any? = null, requestBuilder: (CallbackResult.() -> Unit)?):PostResult? {
    val request = D_2.WYmAJ(this)
    request.setPath(path)
    request.method = HttpMethod.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs before the interceptor, so a global interceptor sees and can override the caller's
    // params.
    requestBuilder?.invoke(request)
    // With no interceptor configured this step is skipped.
    RequestConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(PostResult::class.java, request.okHttpRequest, request))
    // Cancellation and network errors pass through; any other converter failure is wrapped
    return try {
        // The converted result may be null.
        converter(response.request).onConvert(typeOf<PostResult?>().javaType, response) as PostResult?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
