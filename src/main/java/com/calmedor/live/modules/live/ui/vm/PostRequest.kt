package com.calmedor.live.modules.live.ui.vm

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
import app.room.model.RedEnvelopeConfig
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

class PostRequest(
    private val postPath: String,
    private val tag: Any?,
    private val block: (RequestBuilder.() -> Unit)?,
) {

    /**
     * Runs a POST to postPath and converts the body to a RedEnvelopeConfig, which may be null.
     */
    suspend operator fun CoroutineScope.invoke(): RedEnvelopeConfig? {
        val request = D_2.WYmAJ(this)
        request.path = postPath
        request.method = HttpMethod.POST
        // The order matters: group and tag come first, then the caller's block, then the global
        // interceptor. That way the interceptor sees every param the block added.
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        val interceptor = NetConfig.requestInterceptor
        if (interceptor != null) {
            interceptor.interceptor(request)
        }
        val nullableRequest = buildNullableRequest(
            RedEnvelopeConfig::class.java,
            request.okHttpRequest,
            request
        )
        val response = executeCall(request, nullableRequest)
        return try {
            val converter = ResponseConverters.converter(response.request)
            converter.onConvert(typeOf<RedEnvelopeConfig?>().javaType, response) as
                    RedEnvelopeConfig?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(
                response,
                "An unexpected error occurred in the converter",
                e
            )
        }
    }
}
