package com.calmedor.live.modules.main.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model.CountryModel
import net.NetConfig

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.apiListRequest(
    path: String, tag: Any? = null, block: (RequestBuilder.() -> Unit)? = null
): List<CountryModel> {
    val request: RequestBuilder = D_2.WYmAJ(this)
    request.setPath(path)
    request.method = HttpMethod.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs after path, POST and group/tag are set, so it can override them. The
    // global interceptor runs after the block.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = executeCall(
        request,
        buildNullableKTypeRequest(
            CountryModel::class.java, KTypeProjection.Companion, List::class.java, okHttpRequest, request
        )
    )
    // Cancellation and network errors pass through unchanged. Any other converter failure is
    // wrapped in ConvertException carrying the response.
    try {
        return ResponseConverters.converter(response.request)
            .onConvert<List<CountryModel>>(typeOf<List<CountryModel>?>().javaType, response) as List<CountryModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
