package com.calmedor.live.modules.main.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.ApiHelpersKt
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import app.compat.CompatHelper
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig

/**
 * Same flow as the list request, but the body converts to a single nullable CompatHelper.
 */
class PostObjectRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (RequestBuilder.() -> Unit)?,
) {
    suspend operator fun invoke(scope: CoroutineScope): CompatHelper? {
        val request = D_2.WYmAJ(scope).apply {
            this.path = this@PostObjectRequest.path
            method = HttpMethod.POST
            ApiHelpersKt.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, this@PostObjectRequest.tag)
            // The caller's block is applied before the global interceptor, which sees its params.
            block?.invoke(this)
            val requestInterceptor = NetConfig.requestInterceptor
            // A configured interceptor of another type fails this cast.
            if (requestInterceptor != null) (requestInterceptor as ApiRequestInterceptor).interceptor(this)
        }

        val call = ApiHelpersKt.executeCall(
            request,
            ApiHelpersKt.buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request)
        )
        // Only cancellation and NetException escape unwrapped. Any other converter error is
        // wrapped with the call in a ConvertException.
        return try {
            ResponseConverters.converter(call.request).onConvert(typeOf<CompatHelper?>().javaType, call) as CompatHelper?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(call, "An unexpected error occurred in the converter", e)
        }
    }
}
