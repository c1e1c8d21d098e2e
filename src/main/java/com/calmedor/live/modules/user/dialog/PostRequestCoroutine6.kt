package com.calmedor.live.modules.user.dialog

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import app.user2.UserProfile

/**
 * 发送POST请求
 *
 * @param path    路径
 * @param tag     请求标签
 * @param block   配置请求参数
 */
suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
) = Post<List<UserProfile>>(path, tag, block).await()
