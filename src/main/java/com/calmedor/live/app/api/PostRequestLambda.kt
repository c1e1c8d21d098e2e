package com.calmedor.live.app.api

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.user2.ApiResponse
import net.NetConfig
import http.HttpMethod
import http.RequestBuilder
import request.converter
import request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun postRequestLambda(
    lifecycleScope: CoroutineScope,
    path: String,
    tag: Any? = null,
    block: (RequestBuilder.() -> Unit)? = null
): ApiResponse<Any> {
    val builder = D_2.WYmAJ(lifecycleScope).apply {
        this.path = path
        method = HttpMethod.POST
        setGroupAndTag(lifecycleScope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    }
    // block runs after path and method are set, so it can override them. The interceptor runs
    // after block and sees its changes.
    block?.invoke(builder)
    NetConfig.requestInterceptor?.interceptor(builder)
    // This is the same type onConvert receives below, so both must change together.
    builder.okHttpRequest.setKType(typeOf<ApiResponse<Any>>())
    val response = execute(builder, builder.buildRequest())
    try {
        return converter(response.request)
            .onConvert(typeOf<ApiResponse<Any>>().javaType, response) as ApiResponse<Any>
    } catch (e: CancellationException){
        throw e
    } catch (e: NetException){
        throw e
    } catch (e: Throwable){
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
