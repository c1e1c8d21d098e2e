/*
 * Sends a POST to path and awaits the body parsed as ApiResponse<LiveModel?>. The tag and block
 * arguments are passed through to set up the request.
 */
package com.calmedor.live.modules.live.utils

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import app.user2.ApiResponse
import com.calmedor.live.modules.live.model.LiveModel
import kotlinx.coroutines.coroutineScope

suspend fun LiveModelPostRequest(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): ApiResponse<LiveModel?> =
    coroutineScope { Post<ApiResponse<LiveModel?>>(path, tag, block = block).await() }
