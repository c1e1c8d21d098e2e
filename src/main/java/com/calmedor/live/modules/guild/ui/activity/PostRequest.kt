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
suspend inline fun <reified R : Any> CoroutineScope.postRequest(
    url: String,
    tag: Any? = null,
    block: ((RequestBuilder) -> Unit)?
): R? {
    // Path, method, group and tag are set before the caller's block, so the block can still
    // override them. The global interceptor runs last and sees the final request.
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
    // The reified nullable type carries R's generic arguments into the converter, and a null
    // result is returned as is. Cancellation and NetException pass through unchanged. Any other
    // throwable becomes a ConvertException that keeps the call.
    try {
        return ResponseConverters.converter(call.request())
            .onConvert(
                typeOf<R?>().javaType, call
            ) as R?
    } catch (ignore: CancellationException) {
        // Rethrow cancellation so the coroutine can be cancelled.
        throw ignore
    } catch (e: NetException) {
        // Throw a NetException
        throw e
    } catch (throwable: Throwable) {
        // Wrap other exceptions as ConvertException
        throw ConvertException(
            call, "An unexpected error occurred in the converter", throwable
        )
    }
}
