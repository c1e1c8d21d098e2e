/*
 * Runs the /common/config POST on the IO dispatcher, waits for it, and logs the outcome under the
 * Preload tag; the parsed response is discarded.
 */
package com.calmedor.live.app.api

import com.drake.net.internal.NetDeferred
import com.calmedor.live.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 预加载应用配置请求
 *
 * 此函数发起一个 HTTP 请求,用于预加载应用配置数据。
 *
 * 注意：异常会被内部捕获并记录，不会抛出异常
 *
 * @param groupScope 用于发起网络请求的协程作用域
 */
suspend fun appConfigPreload(groupScope: CoroutineScope) {
    try {
        // The fresh SupervisorJob becomes the parent of this coroutine, so cancelling groupScope's
        // own Job does not cancel this request.
        NetDeferred(
            groupScope.async(Dispatchers.IO + SupervisorJob()) {
                postRequestLambda(this, "/common/config")
            }
        ).await()
        Logger.d("应用配置预加载完成", "Preload")
    } catch (e: Exception) {
        Logger.e("应用配置预加载失败: ${e.message}", tag = "Preload")
        // 不打印异常堆栈
    }
}
