/*
 * Suspending POST helper that builds a BodyRequest for path, attaches group and tag, applies the
 * caller's block, runs the app request interceptor, executes the call and converts the body into a
 * nullable OrderDetailsModel. The block runs before the interceptor, so the interceptor sees
 * fields the caller set.
 */
package com.calmedor.live.modules.agent.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.agent.model.OrderDetailsModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.PostRequestLambdaOther(path: String, tag: Any? = null, block: ((BodyRequest) -> Unit)? = null): OrderDetailsModel? {
    // ensureActive throws CancellationException when the scope is already cancelled, so no request
    // is built.
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, tag)
    if (block != null) block.invoke(request)
    (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(OrderDetailsModel::class.java, request.okHttpRequest, request))
    // Cancellation and NetException pass through unchanged; any other converter failure is wrapped
    // in ConvertException carrying the response.
    return try {
        response.request.converter()
            .onConvert(typeOf<OrderDetailsModel?>().javaType, response) as OrderDetailsModel?
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (throwable: NetException) {
        throw throwable
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
