package com.calmedor.live.modules.agent.ui.activity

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
import app.model3.WalletModel
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * Sends a POST request to [path] and converts the response.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.ProxyLoadRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): WalletModel? {
    // The caller's block runs after the path, POST method and tag are set, so it can override any
    // of them. The interceptor below sees the final request.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)

    // Call the request interceptor if it exists, and pass the request to the interceptor
    NetConfig.requestInterceptor?.interceptor(request)

    // Execute the request and get the response
    val response: Response =
            executeCall(request, buildNullableRequest(WalletModel::class.java, request.okHttpRequest, request))

    // Convert the response and return the data
    return try {
        response.request.converter()
                .onConvert<WalletModel>(typeOf<WalletModel?>().javaType, response)
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged so the coroutine is cancelled normally and the error
        // is not reported as a conversion failure.
        throw e // Rethrow cancellation exception
    } catch (e: NetException) {
        throw e // Rethrow known net exception
    } catch (e: Throwable) {
        // Any other converter failure is wrapped with the response attached, so callers only have
        // to handle NetException subtypes.
        throw ConvertException(response, "An unexpected error occurred in the converter", e) // Rethrow unknown converter exception
    }
}
