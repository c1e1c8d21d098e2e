/*
 * Builds a POST body request for a given path, lets the caller and then the global request
 * interceptor configure it, executes it and converts the response into a Wallet. The caller's
 * block runs before the interceptor, so the interceptor sees the caller's settings.
 */
package com.calmedor.live.modules.invite.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import agent.rebate.Wallet
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Sends a POST request to [path] and converts the response body to [Wallet].
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.ExchangeRequestBlock(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): Wallet {

    // ensureActive throws CancellationException when the scope is already cancelled, before any
    // request is built or sent.
    val builder = BodyRequest().also { this.ensureActive() }
    builder.path = path
    builder.method = Method.POST

    // Group the request under the scope's exception handler and attach the tag.
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, builder, tag)

    // Caller-supplied request configuration.
    block?.invoke(builder)
    (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(builder)

    // During conversion, cancellation and NetException pass through unchanged; any other error is
    // wrapped in a ConvertException that carries the response.
    val result = builder.executeCall(buildNonNullRequest(Wallet::class.java, builder.okHttpRequest, builder))
    // Convert the response body.
    return try { result.request.converter().onConvert<Any?>(typeOf<Wallet>().javaType, result) as Wallet
    }
    catch (e : CancellationException)
    { throw e }
    catch (e : NetException)
    { throw e }
    catch (e : Throwable)
    { throw ConvertException(result, "An unexpected error occurred in the converter", e) }
}
