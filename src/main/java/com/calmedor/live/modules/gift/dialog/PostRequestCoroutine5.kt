package com.calmedor.live.modules.gift.dialog

import app.user2.ApiResponse
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import http.HttpMethod
import http.HttpRequest
import http.RequestTypeHelper
import http.ResponseConverters
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.PostRequestCoroutine5(
    url: String,
    tag: Any?,
    configBlock: ((HttpRequest) -> Unit)?
): ApiResponse<CompatHelper?>? {
    val request = D_2.WYmAJ(this@PostRequestCoroutine5)
    request.setPath(url)
    request.method = HttpMethod.POST

    // Group and tag are set before configBlock and the global interceptor run, so either can still
    // change them.
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
    configBlock?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    // Records the expected result type on the request, matching the type the converter is given
    // below.
    RequestTypeHelper.setKType(okHttpRequest, typeOf<ApiResponse<CompatHelper?>?>())
    val response = request.executeCall(request.buildRequest())
    try {
        return ResponseConverters.converter(response.request())
            .onConvert(typeOf<ApiResponse<CompatHelper?>?>().javaType, response)
            as ApiResponse<CompatHelper?>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
