package com.calmedor.live.modules.anchor.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.compat.CompatHelper
import net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Builds and runs a POST request on the given path and converts the response.
class PostRequestAction(
    private val path: String,
    private val tag: Any? = null,
    private val block: ((RequestBuilder) -> Unit)? = null
) {
    /**
     * Returns the converted body, which may be null. Block parameters are applied before the
     * global interceptor, so the interceptor sees them.
     */
    suspend operator fun invoke(scope: CoroutineScope): CompatHelper? {
        var builder: RequestBuilder
        builder = D_2.WYmAJ(scope)
        builder.setPath(path)
        builder.method = HttpMethod.POST
        setGroupAndTag(
            context = scope.coroutineContext,
            key = CoroutineExceptionHandler.Key,
            builder = builder,
            tag = tag
        )
        block?.invoke(builder)
        // With no interceptor configured, the request is sent as built.
        NetConfig.requestInterceptor?.interceptor(builder)
        val response = executeCall(
            builder = builder,
            request = buildNullableRequest(
                CompatHelper::class.java,
                builder.okHttpRequest,
                builder
            ),
        )
        try {
            return ResponseConverters.converter(response.request)
                .onConvert(typeOf<CompatHelper?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
