package com.calmedor.live.modules.live.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import config.HttpConfig
import entity.ApiResult
import http.HttpMethod
import http.RequestBuilder
import http.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class PostRequestCoroutine10(
    private val path: String,
    private val tag: Any?,
    private val block: (RequestBuilder.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): ApiResult? {
        val request = D_2.WYmAJ(scope)
        request.setPath(path)
        request.method = HttpMethod.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The caller's block runs after path, method and tag are set, so it can override them.
        block?.invoke(request)
        // 拦截请求
        HttpConfig.requestInterceptor?.interceptor(request)
        val response = executeCall(request, buildNullableRequest(ApiResult::class.java, request.okHttpRequest, request))
        // Cancellation and NetException propagate unchanged; any other converter failure is
        // wrapped in ConvertException with the response attached.
        return try {
            response.request.converter().onConvert<ApiResult>(typeOf<ApiResult?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
