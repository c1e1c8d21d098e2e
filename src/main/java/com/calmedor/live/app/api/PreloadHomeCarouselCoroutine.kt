/*
 * Warms the home carousel by posting channel=chat and discarding the result; success and failure
 * are only logged.
 */
package com.calmedor.live.app.api

import com.calmedor.live.utils.Logger
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

 suspend fun CoroutineScope.preloadHomeCarousel() {
        try {
            val block: BodyRequest.() -> Unit = { param("channel", "chat") }
            // The separate SupervisorJob detaches this request from the scope's job, so a failure
            // surfaces only through await and is caught below.
            val response = com.drake.net.internal.NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postRequest("/home/carousel", null, block)
            })
            // 触发网络请求但不使用结果
            response.await()
            Logger.d("语聊轮播图预加载完成", "Preload")
        } catch (e: Exception) {
            Logger.e("语聊轮播图预加载失败: ${e.message}", tag = "Preload")
        }
    }
