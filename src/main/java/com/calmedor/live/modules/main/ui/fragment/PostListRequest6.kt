package com.calmedor.live.modules.main.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import config.NetworkConfig
import http.HttpClient
import http.RequestBuilder
import http.RequestMethod
import app.chat.model2.PopularRoomModel
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class PostListRequest6(
    private val path: String,
    private val tag: Any?,
    private val block: (RequestBuilder.() -> Unit)? = null,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): List<PopularRoomModel>? {
        val request = D_2.WYmAJ(scope)
        request.setPath(path)
        request.method = RequestMethod.POST
        // Group and tag are set before the caller's block runs, so settings made in the block are
        // applied after them.
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        // The global interceptor runs last, after the caller's block, so it sees the fully
        // configured request.
        NetworkConfig.requestInterceptor?.interceptor(request)
        // The element class and List are passed separately so the request is built for
        // List<PopularRoomModel>, not a single model.
        val response = executeCall(
            request,
            buildNullableKTypeRequest(
                PopularRoomModel::class.java,
                KTypeProjection.Companion,
                List::class.java,
                request.okHttpRequest,
                request
            )
        )
        // Cancellation and network errors pass through unchanged; any other converter failure is
        // wrapped in a ConvertException that keeps the response.
        try {
            return HttpClient.converter(response.request)
                .onConvert<List<PopularRoomModel>?>(typeOf<List<PopularRoomModel>?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
