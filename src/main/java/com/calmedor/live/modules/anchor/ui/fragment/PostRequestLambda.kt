/*
 * Sends a POST body request and converts the response into a ReceivePrizeModel with the request's
 * own converter. Setup runs in a fixed order: path, method, group and tag from the coroutine
 * context, the caller's param block, then the global interceptor, so the interceptor sees the
 * finished parameters.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.task.ReceivePrizeModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(
    url: String,
    tag: Any? = null,
    param: (BodyRequest.() -> Unit)?,
): ReceivePrizeModel? {
    val scope = this
    // Fails fast if the scope is already cancelled, before any request is built.
    val requester = BodyRequest().also { scope.ensureActive() }.apply {
        setPath(url)
        method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // A null param block adds nothing.
        param?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = executeCall(requester, buildNullableRequest(ReceivePrizeModel::class.java, requester.okHttpRequest, requester))
    // Cancellation and network exceptions propagate unchanged; any other converter failure is
    // wrapped in ConvertException together with the response.
    return try {
        response.request.converter().onConvert<ReceivePrizeModel>(typeOf<ReceivePrizeModel?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
