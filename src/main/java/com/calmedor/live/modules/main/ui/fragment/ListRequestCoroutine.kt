/*
 * Sends a POST request to a fixed path within the calling coroutine and converts the response into
 * a nullable list of CommonBannerModel. The builder is set up in a fixed order: path and method,
 * then group and tag taken from the coroutine context, then the caller's block, then the global
 * request interceptor. Only after that is the OkHttp request read from it and executed. Converter
 * failures other than cancellation and network exceptions are wrapped in a ConvertException that
 * carries the response.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.CommonBannerModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

class ListRequestCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): List<CommonBannerModel>? {
        // Checks for cancellation before any work, so a cancelled scope throws here instead of
        // building a request.
        val builder = BodyRequest().also { scope.ensureActive() }
        builder.setPath(path)
        builder.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, builder, tag)
        block?.invoke(builder)
        // Runs after the caller's block, so the interceptor sees the request with the caller's
        // settings already applied.
        NetConfig.requestInterceptor?.interceptor(builder)
        val okHttpRequest = builder.okHttpRequest
        val response = executeCall(
            builder,
            buildNullableKTypeRequest(
                CommonBannerModel::class.java,
                KTypeProjection.Companion,
                List::class.java,
                okHttpRequest,
                builder
            )
        )
        // Cancellation and NetException pass through unchanged; any other Throwable from the
        // converter becomes a ConvertException with the original as its cause.
        return try {
            response.request.converter()
                .onConvert<List<CommonBannerModel>?>(typeOf<List<CommonBannerModel>?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
