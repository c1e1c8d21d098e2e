package com.calmedor.live.modules.guild.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import net.NetConfig

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified R : Any> CoroutineScope.guildPostRequest(
    url: String,
    tag: Any? = null,
    block: ((RequestBuilder) -> Unit)?
): R? {
    // Defaults are applied first so the caller's block can override them. The global interceptor
    // runs after the block and sees the final request.
    val request = D_2.WYmAJ(this).apply {
        path = url
        method = HttpMethod.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val call = executeCall(request,
        buildNullableRequest(
            R::class.java,
            request.okHttpRequest,
            request
        )
    )
    // The converter gets the reified nullable type, so generic arguments of R are kept and null is
    // a valid result. Cancellation and NetException are rethrown untouched. Everything else is
    // wrapped in ConvertException with the call attached.
    try {
        return ResponseConverters.converter(call.request())
            .onConvert(
                typeOf<R?>().javaType,
                call
            ) as R?
    } catch (ignore: CancellationException) {
        // Rethrow cancellation so the coroutine can be canceled.
        throw ignore
    } catch (e: NetException) {
        // Throw a NetException
        throw e
    } catch (throwable: Throwable) {
        // Wrap other exceptions as ConvertException
        throw ConvertException(
            call,
            "An unexpected error occurred in the converter",
            throwable
        )
    }
}
