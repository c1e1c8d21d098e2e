package com.calmedor.live.modules.user.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import e.zi
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model.RedeemCodeConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 以 POST 请求 [path]，并把响应转换为 [RedeemCodeConfig]
 */
class PostRedeemCodeLambda(
    private val path: String,
    private val tag: Any?,
    private val requestBuilder: (RequestBuilder.() -> Unit)?
) : suspend (CoroutineScope) -> RedeemCodeConfig? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): RedeemCodeConfig? {
        val request = D_2.WYmAJ(scope)
        request.setPath(path)
        request.method = HttpMethod.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The caller's builder runs after the path, method and tag are set, so it can override any
        // of them.
        requestBuilder?.invoke(request)
        // The global interceptor runs last, so it sees the caller's changes.
        val requestInterceptor = zi.requestInterceptor
        // Any configured interceptor must be an ApiRequestInterceptor; any other type throws
        // ClassCastException here.
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        val response = executeCall(
            request,
            buildNullableRequest(RedeemCodeConfig::class.java, request.okHttpRequest, request)
        )
        try {
            // The target type is nullable, so a null result is passed back as null.
            return ResponseConverters.converter(response.request)
                .onConvert(typeOf<RedeemCodeConfig?>().javaType, response) as RedeemCodeConfig?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
