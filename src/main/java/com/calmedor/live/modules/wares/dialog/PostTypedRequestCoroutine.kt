package com.calmedor.live.modules.wares.dialog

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Sends a POST request to [path] and converts the response body to [CompatHelper]. */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postTypedRequest(path: String, tag: Any? = null, block: (RequestBuilder.() -> Unit)? = null): CompatHelper? {
    // The caller's block runs after path, method and tag are set, and the global interceptor runs
    // last so it sees the finished request.
    val request = D_2.WYmAJ(this).apply {
        setPath(path)
        method = HttpMethod.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = executeCall(request, buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request))
   // Cancellation and NetException are rethrown as-is; anything else thrown while converting
   // becomes a ConvertException with the response attached.
   return try {
        ResponseConverters.converter(response.request).onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
