package com.calmedor.live.modules.live.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class PostSuspendRequest(
    private val path: String,
    private val tag: Any?,
    private val block: Function1<RequestBuilder, Unit>?,
) {

    /**
     * Posts to path and converts the body to a nullable CompatHelper. The steps run as path,
     * method, group and tag, caller block, then the global interceptor, so the interceptor sees
     * the caller's params.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): CompatHelper? {
        val okRequest = D_2.WYmAJ(scope)
        okRequest.setPath(path)
        okRequest.method = HttpMethod.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, okRequest, tag)
        block?.invoke(okRequest)
        val requestInterceptor = NetConfig.requestInterceptor
        requestInterceptor?.interceptor(okRequest)
        val okResponse = executeCall(
            okRequest,
            buildNullableRequest(CompatHelper::class.java, okRequest.okHttpRequest, okRequest),
        )
        // Cancellation and network errors pass through unchanged; any other converter failure is
        // wrapped in ConvertException with the response attached.
        return try {
            ResponseConverters.converter(okResponse.request)
                .onConvert(typeOf<CompatHelper?>().javaType, okResponse) as CompatHelper?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
        }
    }
}
