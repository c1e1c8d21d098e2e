package com.calmedor.live.modules.guild.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import guild.model.GuildRoomModel
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Same flow as postRequest, but the result is a nullable list of GuildRoomModel.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.postListRequest(
    path: String?,
    tag: Any? = null,
    noinline block: (RequestBuilder.() -> Unit)? = null
): List<GuildRoomModel>? {
    val request: RequestBuilder = D_2.WYmAJ(this)
    request.setPath(path)
    request.method = HttpMethod.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(request)
    val response = executeCall(
        request,
        buildNullableKTypeRequest(
            GuildRoomModel::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request
        )
    )
    // Only cancellation and NetException escape unchanged. Every other converter failure becomes a
    // ConvertException that carries the response.
    try {
        // typeOf keeps the generic argument, so the converter gets List<GuildRoomModel> rather
        // than a raw List.
        return ResponseConverters.converter(response.request)
            .onConvert(typeOf<List<GuildRoomModel>?>().javaType, response) as List<GuildRoomModel>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
