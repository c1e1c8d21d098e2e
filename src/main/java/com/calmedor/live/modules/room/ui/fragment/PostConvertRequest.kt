package com.calmedor.live.modules.room.ui.fragment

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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.room.model.MusicListResponse
import net.NetConfig

/**
 * Like PostRequest, but the body converts to a nullable MusicListResponse.
 */
public class PostConvertRequest constructor(private val path: String, private val tag: Any?, private val block: ((RequestBuilder) -> Unit)?) {
    public suspend operator fun invoke(scope: CoroutineScope): MusicListResponse? {
        val request = D_2.WYmAJ(scope)
        request.path = path
        request.method = HttpMethod.POST
        scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
        // The block runs after path and method are set, so it can override them; the interceptor
        // then sees the finished request.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val call = buildNullableRequest(MusicListResponse::class.java, request.okHttpRequest, request)
        val response = executeCall(request, call)
        try {
            return ResponseConverters.converter(response.request)
                .onConvert(typeOf<MusicListResponse?>().javaType, response) as MusicListResponse?
        } catch (e: CancellationException) {
            // Cancellation and NetException are rethrown as they are; everything else the
            // converter throws becomes a ConvertException carrying the response.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (t: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", t)
        }
    }
}
