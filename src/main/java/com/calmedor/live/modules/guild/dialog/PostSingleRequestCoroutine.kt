package com.calmedor.live.modules.guild.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.ResponseSupport
import entity.GuildResponse
import http.HttpMethod
import http.RequestBuilder
import http.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import netconfig.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Sends a POST request and converts the response into a single guild response
class PostSingleRequestCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: ((RequestBuilder) -> Unit)?
) : suspend (CoroutineScope) -> GuildResponse? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(coroutineScope: CoroutineScope): GuildResponse? {
        val request = D_2.WYmAJ(coroutineScope)
        request.setPath(path)
        request.setMethod(HttpMethod.POST)
        ResponseSupport.setGroupAndTag(coroutineScope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The caller's block runs after path and method are set, so it may override them.
        block?.invoke(request)
        // The interceptor runs after the block and sees the final parameters. It does nothing when
        // unset.
        NetConfig.requestInterceptor?.interceptor(request)
        val response = ResponseSupport.executeCall(
            request,
            ResponseSupport.buildNullableRequest(
                GuildResponse::class.java,
                request.getOkHttpRequest(),
                request
            )
        )
        // Cancellation and NetException are rethrown as is. Other converter errors become a
        // ConvertException carrying the response.
        try {
            val converted = converter(response.request).onConvert<GuildResponse>(
                typeOf<GuildResponse?>().javaType,
                response
            )
            return converted
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
