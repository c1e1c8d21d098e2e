package com.calmedor.live.modules.gift.dialog

import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import app.user2.ApiResponse
import app.gift.PropUseModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a POST request for [path] in this scope, lets the configured request interceptor see it,
 * then executes it and converts the response.
 */
suspend fun CoroutineScope.PostRequestCoroutine6(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): ApiResponse<PropUseModel?> {
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        // The request group is whatever CoroutineExceptionHandler this scope's context holds, or
        // null if it has none.
        setGroup(this@PostRequestCoroutine6.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // Block is optional; passing null keeps only the path, method, group and tag set above.
        block?.invoke(this)
    }
    // The interceptor runs after block, so it sees the caller's params; nothing runs when none is
    // configured.
    NetConfig.requestInterceptor?.interceptor(request)
    return request.execute<ApiResponse<PropUseModel?>>()
}
