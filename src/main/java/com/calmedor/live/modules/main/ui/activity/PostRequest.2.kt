/*
 * Performs a POST that returns a nullable WalletModel, on the calling coroutine. It builds a
 * BodyRequest with the path and POST method, and setGroupAndTag attaches the scope's exception
 * handler and the tag. It then applies the caller's block followed by any global interceptor.
 * executeCall runs the request produced by buildNullableRequest, and the converter turns the
 * response into the result.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model3.WalletModel
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postRequest(
    path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null
): WalletModel? {
    // The scope check runs inside also, right after construction, so a cancelled scope throws
    // before any configuration or network call.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    // The interceptor runs after the caller's block, so it sees, and can override, the caller's
    // settings.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(
        request,
        buildNullableRequest(WalletModel::class.java, request.okHttpRequest, request)
    )
    // CancellationException and NetException pass through. Any other converter failure is wrapped
    // in a ConvertException with the response.
    try {
        return response.request.converter().onConvert(typeOf<WalletModel?>().javaType, response) as WalletModel?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
