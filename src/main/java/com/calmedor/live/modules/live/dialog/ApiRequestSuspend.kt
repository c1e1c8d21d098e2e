package com.calmedor.live.modules.live.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.CallbackResult
import http.HttpMethod
import http.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetworkConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.requestApi(
    path: String,
    tag: Any? = null,
    noinline block: (CallbackResult.() -> Unit)? = null,
): T? {
    val request = D_2.WYmAJ(this).apply {
        setPath(path)
        setMethod(HttpMethod.POST)
        setGroupAndTag(this@requestApi.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        // The interceptor runs last, so it sees the path, the method and the params set by block.
        NetworkConfig.requestInterceptor?.interceptor(this)
    }
    val response = executeCall(request, buildNullableRequest(T::class.java, request.okHttpRequest, request))
    return try {
        // The type is nullable, so the converter may return null.
        converter(response.request).onConvert<T>(typeOf<T?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
