package com.calmedor.live.modules.wares.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import app.model2.MallBuyModel
import net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Sends a POST request to [path] and converts the response body to [MallBuyModel]. */
@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.postRequest(path: String, tag: Any? = null, block: (RequestBuilder.() -> Unit)? = null): MallBuyModel? {
    // Order matters: path and method, then group and tag from the coroutine context, then the
    // caller's block, with the global interceptor last so it sees the finished request.
    val request = D_2.WYmAJ(this).apply {
        setPath(path)
        method = HttpMethod.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = executeCall(request, buildNullableRequest(MallBuyModel::class.java, request.okHttpRequest, request))
   // Cancellation and NetException propagate unchanged; any other converter failure becomes a
   // ConvertException carrying the response.
   return try {
        ResponseConverters.converter(response.request).onConvert(typeOf<MallBuyModel?>().javaType, response) as MallBuyModel?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
