/*
 * Builds a POST request for a path, runs it, and converts the response into an ApiResult. The
 * request is tagged with the calling coroutine's context and configured by the caller's block. It
 * then passes through the global request interceptor, so the interceptor sees the caller's
 * settings. Cancellations and network exceptions from the converter are rethrown unchanged; any
 * other failure is wrapped in a ConvertException that carries the response.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.buildNullableRequest
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import result.ApiResult
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

object HttpRequestCoroutine2 {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun CoroutineScope.postRequest(
        url: String,
        tag: Any?,
        block: (com.drake.net.request.BodyRequest.() -> Unit)?,
    ): ApiResult? {
        // ensureActive throws first if the scope is already cancelled, so no request is built.
        val request = BodyRequest().also { this.ensureActive() }.apply {
            this.path = url
            /**
             * 设置请求方法
             */
            this.method = com.drake.net.request.Method.POST
            setGroupAndTag(this@postRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
        }
        val response = executeCall(
            request,
            buildNullableRequest(ApiResult::class.java, request.okHttpRequest, request)
        )
        return try {
            response.request.converter().onConvert<ApiResult>(
                typeOf<ApiResult?>().javaType, response
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}
