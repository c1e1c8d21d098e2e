package com.calmedor.live.modules.live.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import config.AppNetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response

/**
 * 发起 POST 请求并将响应转换为 FriendListResponse
 */
class PostDataRequest(private val path: String, private val tag: Any?, private val block: ((HttpKit.CallbackResult) -> Unit)?) {
    /**
     * Opt-in is required because typeOf(...).javaType is experimental in the standard library.
     */
    @OptIn(ExperimentalStdlibApi::class)
    operator fun CoroutineScope.invoke(): FriendModels.FriendListResponse? {
        val request: HttpKit.CallbackResult = D_2.WYmAJ(this)
        request.setPath(path)
        request.method = HttpKit.HttpMethod.POST
        setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The caller's block runs before the global interceptor, so the interceptor sees every
        // param the caller set and has the last word.
        if (block != null) {
            block.invoke(request)
        }
        val requestInterceptor: RequestInterceptor? = AppNetConfig.requestInterceptor
        if (requestInterceptor != null) {
            requestInterceptor.interceptor(request)
        }
        val response: Response = executeCall<Any>(
            request,
            buildNullableRequest<Any, Any>(FriendModels.FriendListResponse::class.java, request.okHttpRequest, request)
        )
        try {
            return HttpKit.HttpConverters.converter(response.request)
                .onConvert<FriendModels.FriendListResponse?>(typeOf<FriendModels.FriendListResponse?>().javaType, response)
        } catch (e: Throwable) {
            // Cancellation is rethrown untouched so the coroutine stops normally instead of being
            // reported as a conversion error.
            if (e is CancellationException) {
                throw e
            } else if (e is NetException) {
                throw e
            } else {
                // Other converter failures are wrapped with the response attached, while
                // NetException subclasses pass through unchanged.
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
    }

}
