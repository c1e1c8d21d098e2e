/*
 * Sends a POST request and converts its response into a nullable PaymentChannel, packaged as a
 * suspend function of a coroutine scope. The request is built in a fixed order: path, POST method,
 * group and tag from the scope's context, the caller's configuration block, and then the global
 * request interceptor. The finished request is turned into a call and executed, and its converter
 * parses the body. Cancellation and network exceptions pass through unchanged, while any other
 * converter failure is wrapped in a ConvertException.
 */
package com.calmedor.live.modules.wallet.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import app.agent.model.PaymentChannel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class PostRequestLambda(
    private val urlString: String,
    private val tag: Any?,
    private val configuration: (BodyRequest.() -> Unit)?,
) : suspend (CoroutineScope) -> PaymentChannel? {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(coroutineScope: CoroutineScope): PaymentChannel? {
        // A scope that is already cancelled throws here, before any request is built or sent.
        val request = BodyRequest().also { coroutineScope.ensureActive() }
        request.setPath(urlString)
        request.method = Method.POST
        setGroupAndTag(coroutineScope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The caller's block runs after the defaults, so it can override the path or method, and
        // the interceptor runs last so it sees the final request.
        configuration?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)

        val call = buildNullableRequest(PaymentChannel::class.java, request.okHttpRequest, request)
        val response = executeCall(request, call)

        try {
            // The target type is the nullable PaymentChannel, so the converter may return null
            // without failing the cast.
            return response.request.converter()
                .onConvert(typeOf<PaymentChannel?>().javaType, response) as PaymentChannel?
        } catch (
            exception: CancellationException
        ) {
            throw exception
        } catch (
            exception: NetException
        ) {
            throw exception
        } catch (
            throwable: Throwable
        ) {
            // Wrapping keeps the response attached, so converter failures surface as
            // ConvertException.
            throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }
}
