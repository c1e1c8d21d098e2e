/*
 * Sends a POST to path through the Net library, with block configuring the request body, and
 * suspends until the reply is parsed as ApiResponse<CommonResponseModel?>.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import app.user2.ApiResponse
import com.calmedor.live.common.model.CommonResponseModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): ApiResponse<CommonResponseModel?> {
    return Post<ApiResponse<CommonResponseModel?>>(path, tag, block).await()
}
