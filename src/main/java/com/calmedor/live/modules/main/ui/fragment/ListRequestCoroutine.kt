package com.calmedor.live.modules.main.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.RequestBuilder
import http.RequestMethod
import http.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.CommonBannerModel
import net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * POSTs to path and converts the body into a nullable List<CommonBannerModel>.
 */
class ListRequestCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: (RequestBuilder.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): List<CommonBannerModel>? {
        val builder = D_2.WYmAJ(scope)
        builder.setPath(path)
        builder.method = RequestMethod.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, builder, tag)
        // Runs after the defaults, so the caller can override method, path, group and tag. The
        // global interceptor runs after it and sees those changes.
        block?.invoke(builder)
        NetConfig.requestInterceptor?.interceptor(builder)
        // Read only after every edit, so the built request includes them.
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
        // Cancellation and NetException propagate unchanged. Any other converter failure becomes a
        // ConvertException that carries the response.
        return try {
            response.request.converter()
                .onConvert<List<CommonBannerModel>?>(typeOf<List<CommonBannerModel>?>().javaType, response)
        } catch (e: CancellationException) {
            // kotlinx's CancellationException aliases this type, so coroutine cancellation is
            // never wrapped.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
