package com.calmedor.live.modules.noble.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setupRequestScope
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.modules.noble.model.NobleModel
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Runs a POST to path and converts the response body to NobleModel. When block is given, it adds
 * request params.
 */
internal class PostRequestLambda(
    private val path: String,
    private val tag: Any?,
    private val block: Function1<RequestBuilder, Unit>?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(
        `$this$net`: CoroutineScope
    ): NobleModel {
        val builder = D_2.WYmAJ(`$this$net`)
        builder.path = path
        builder.method = HttpMethod.POST
        setupRequestScope(`$this$net`.coroutineContext, CoroutineExceptionHandler.Key, builder, tag)
        // block runs after the scope setup, and the global interceptor runs after block, so the
        // interceptor sees the params block added.
        if (block != null) {
            block.invoke(builder)
        }
        val requestInterceptor = NetConfig.requestInterceptor
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(builder)
        }
        val okHttpRequest = buildNullableRequest(NobleModel::class.java, builder.okHttpRequest, builder)
        val response = executeCall(builder, okHttpRequest)
        return try {
            // The converter is asked for the nullable type, but a null result fails the cast to
            // NobleModel. That failure is then wrapped below.
            typeOf<NobleModel?>()
                .let { kType ->
                    ResponseConverters.converter(response.request())
                        .onConvert(
                            kType.javaType,
                            response
                        ) as NobleModel
                }
        } catch (e2: CancellationException) {
            throw e2
        } catch (e3: NetException) {
            throw e3
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
