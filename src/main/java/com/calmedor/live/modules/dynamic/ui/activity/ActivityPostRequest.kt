package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.ApiHelpersKt
import app.compat.CompatHelper
import http.RequestBuilder
import http.RequestMethod
import http.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object ActivityPostRequest {
    // Builds the POST request, runs the global interceptor, executes it and converts the response
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun post(
        scope: CoroutineScope,
        url: String,
        tag: Any?,
        block: (RequestBuilder.() -> Unit)?,
    ): CompatHelper? {
        val request = com.chuckerteam.chucker.internal.support.D_2.WYmAJ(scope)
        request.setPath(url)
        request.method = RequestMethod.POST
        ApiHelpersKt.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        // Runs after the caller's block, so the interceptor sees every parameter the block added.
        NetConfig.requestInterceptor?.interceptor(request)
        val response = ApiHelpersKt.execute(
            request,
            ApiHelpersKt.newCall(CompatHelper::class.java, request.okHttpRequest, request)
        )
        // Cancellation and NetException are rethrown unchanged, so cancelling still stops the
        // coroutine and network errors keep their type. Any other converter failure is wrapped in
        // a ConvertException that carries the response.
        return try {
            response.request.converter().onConvert(typeOf<CompatHelper?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
