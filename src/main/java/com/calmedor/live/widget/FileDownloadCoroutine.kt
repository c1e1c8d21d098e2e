/*
 * Downloads a path with a blocking GET and returns the response converted to a File. The request
 * gets its defaults first, then the caller's block and the global NetConfig interceptor adjust it,
 * in that order. Converter errors other than cancellation or NetException come back wrapped as
 * ConvertException.
 */
package com.calmedor.live.widget

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.net.NetConfig
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 以 GET 请求下载文件，并将响应转换为 File
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.downloadFile(path:String,tag:Any?, block: (UrlRequest.() -> Unit)?):File {
    // Stops early if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val params: UrlRequest = UrlRequest().apply {
        setPath(path)
        setMethod(Method.GET)
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }
    // Runs after the defaults, so the block can override path, method, group or tag.
    block?.invoke(params)
    NetConfig.requestInterceptor?.interceptor(params)
    params.okHttpRequest.setKType(typeOf<File>())
    val request = params.buildRequest()
    // execute() blocks the calling thread until the response arrives.
    val response = params.okHttpClient.newCall(request).execute()
    return try {
        response.request.converter()
            .onConvert(typeOf<File>().javaType, response) as File
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
