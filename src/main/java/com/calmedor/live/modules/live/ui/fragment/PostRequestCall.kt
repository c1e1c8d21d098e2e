package com.calmedor.live.modules.live.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import http.RequestBuilder
import http.RequestConverters
import http.RequestMethod
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import net.NetConfig

class PostRequestCall(
    private val path: String,
    private val tag: Any?,
    private val block: (RequestBuilder.() -> Unit)?
) {

    /**
     * Builds a POST request, applies tag, block and interceptor in that order, then converts the
     * response to CompatHelper or null.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun call(scope: CoroutineScope): CompatHelper? {
        val request = D_2.WYmAJ(scope)
        request.path = path
        request.method = RequestMethod.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The block runs after path, method and tag are set, so it can override them.
        block?.invoke(request)
        val requestInterceptor = NetConfig.requestInterceptor
        // A configured interceptor that is not an ApiRequestInterceptor throws ClassCastException
        // here.
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        val response = executeCall(
            request,
            buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request)
        )
        // Converter failures other than cancellation and network errors are wrapped in ConvertException
        try {
            return RequestConverters.converter(response.request)
                .onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}
