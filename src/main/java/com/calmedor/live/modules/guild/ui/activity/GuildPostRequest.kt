/*
 * Posts to url within the calling coroutine and returns the body converted to the reified type R,
 * or null. It builds a BodyRequest, binds its group and tag to the coroutine, lets block add
 * parameters and applies any global interceptor. It then executes the call and maps converter
 * failures onto the network exception types callers handle.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.NetConfig

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified R : Any> CoroutineScope.guildPostRequest(
    url: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)?
): R? {
    // Checking the scope first means a cancelled coroutine throws before any request is configured
    // or sent.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        path = url
        method = Method.POST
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
    try {
        // typeOf<R?> passes R's full generic type, type arguments included, to the converter,
        // which a plain class object would lose.
        return call.request().converter()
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
