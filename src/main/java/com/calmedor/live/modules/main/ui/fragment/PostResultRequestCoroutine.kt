package com.calmedor.live.modules.main.ui.fragment

import app.compat.RankTabModels
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig
import okhttp3.Response
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postResultRequestCoroutine(
    path: String,
    tag: Any?,
    block: (RequestBuilder.() -> Unit)?
): RankTabModels.CompatHelper? {
    val request = D_2.WYmAJ(this)
    request.setPath(path)
    request.method = HttpMethod.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // The global interceptor is applied last, after the path, method, tag and caller block are
    // set.
    NetConfig.requestInterceptor?.interceptor(request)
    val response: Response = executeCall<RankTabModels.CompatHelper>(
        request,
        buildNullableRequest<RankTabModels.CompatHelper>(
            RankTabModels.CompatHelper::class.java,
            request.okHttpRequest,
            request
        )
    )
    try {
        return ResponseConverters.converter(response.request)
            .onConvert<RankTabModels.CompatHelper>(typeOf<RankTabModels.CompatHelper?>().javaType, response)
    } catch (e: CancellationException) {
        // Cancellation is rethrown as is, so coroutine cancellation still works. NetException also
        // passes through, and anything else from the converter becomes a ConvertException carrying
        // the response.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
