/*
 * Runs the /common/checkUpgrade POST on the IO dispatcher, waits for it, and logs the outcome
 * under the Preload tag; the parsed response is discarded.
 */
package com.calmedor.live.app.api

import com.drake.net.internal.NetDeferred
import com.calmedor.live.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 预加载版本检查请求
 *
 * 此函数发起一个 HTTP 请求,用于检查应用是否有可用更新。
 *
 * 注意：异常会被内部捕获并记录，不会抛出异常
 *
 * @param groupScope 用于发起网络请求的协程作用域
 */
suspend fun preloadCheckUpgrade(groupScope: CoroutineScope) {
    try {
        NetDeferred(
            groupScope.async(Dispatchers.IO + SupervisorJob()) {
                // Here `this` is the async coroutine's scope, so the request's cancellation check
                // follows that coroutine, not groupScope.
                postRequestLambda(this, "/common/checkUpgrade")
            }
        ).await()
        Logger.d("版本检查预加载完成", "Preload")
    } catch (e: Exception) {
        Logger.e("版本检查预加载失败: ${e.message}", tag = "Preload")
        // 不打印异常堆栈
    }
}
