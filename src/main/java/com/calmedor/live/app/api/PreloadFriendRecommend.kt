/*
 * Preloads the friend recommendation list by posting to /friends/recommend on the IO dispatcher
 * and waiting for the converted ApiResponse, which is then discarded. Success and failure are only
 * logged. Any Exception, cancellation included, is caught and logged rather than thrown to the
 * caller.
 */
package com.calmedor.live.app.api

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.utils.Logger
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.user2.ApiResponse
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.preloadFriendRecommend() {
    try {
        com.drake.net.internal.NetDeferred(
            async(Dispatchers.IO + SupervisorJob()) {
                val requestBuilder = BodyRequest().also { this.ensureActive() }
                requestBuilder.path = "/friends/recommend"
                requestBuilder.method = Method.POST
                // No tag is passed and there is no caller block, so only the global interceptor
                // can change this request.
                setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, null)
                NetConfig.requestInterceptor?.interceptor(requestBuilder)
                requestBuilder.okHttpRequest.setKType(typeOf<ApiResponse<Any>>())
                val response = executeCall(requestBuilder, requestBuilder.buildRequest())
                try {
                    response.request.converter()
                        .onConvert(typeOf<ApiResponse<Any>>().javaType, response) as ApiResponse<Any>
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            },
        ).await()
        Logger.d("交友推荐列表预加载完成", "Preload")
    } catch (e: Exception) {
        // Also catches CancellationException, so cancelling the waiting caller is logged as a
        // failure instead of being propagated.
        Logger.e("交友推荐列表预加载失败: ${e.message}", tag = "Preload")
    }
}
