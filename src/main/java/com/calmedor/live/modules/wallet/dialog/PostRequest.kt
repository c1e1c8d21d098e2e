package com.calmedor.live.modules.wallet.dialog

import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a POST request and converts its response.
 *
 * @param path The path of the request.
 * @param tag The tag of the request.
 * @param block The lambda [RequestBuilder] configures the request.
 * @return The converted result, or null.
 */
suspend inline fun <reified T : Any> CoroutineScope.post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): T? {
    // Delegates with POST; the reified T reaches the converter, so the body is decoded as T.
    return httpRequest<T>(path, Method.POST, tag, block)
}
