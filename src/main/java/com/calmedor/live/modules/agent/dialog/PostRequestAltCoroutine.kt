package com.calmedor.live.modules.agent.dialog

import HM.SJCDdv
import HM.a8ir6r4
import HM.iAXGuER
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import e.zi
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.agent.model.OrderDetailsModel
import okhttp3.Response

/**
 * Coroutine body of a POST request whose response is converted to [OrderDetailsModel].
 */
@OptIn(ExperimentalStdlibApi::class)
fun postRequestAltCoroutine(
    path: String,
    tag: Any?,
    block: ((a8ir6r4) -> Unit)?
): suspend CoroutineScope.() -> OrderDetailsModel? = {
    val request = D_2.WYmAJ(this)
    request.setPath(path)
    request.method = SJCDdv.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    val requestInterceptor = zi.requestInterceptor
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response: Response = executeCall(
        request,
        buildNullableRequest(OrderDetailsModel::class.java, request.okHttpRequest, request)
    )
    try {
        // The nullable type matches this lambda's OrderDetailsModel? result.
        iAXGuER.converter(response.request)
            .onConvert<OrderDetailsModel>(typeOf<OrderDetailsModel?>().javaType, response)
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged so the coroutine's cancellation is not reported as a
        // conversion failure.
        throw e
    } catch (e: NetException) {
        // A NetException is passed through as is, not wrapped a second time.
        throw e
    } catch (e: Throwable) {
        // Any other converter failure becomes a ConvertException that carries the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
