/*
 * Runs the /home/carousel POST with channel set to home_float on the IO dispatcher, waits for it,
 * and logs success or the failure message under the Preload tag without rethrowing.
 */
package com.calmedor.live.app.api

import com.drake.net.internal.NetDeferred
import com.calmedor.live.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 预加载首页悬浮轮播图请求
 *
 * 此函数发起一个 HTTP 请求,用于预加载首页悬浮轮播图数据。
 *
 * 注意：异常会被内部捕获并记录，不会抛出异常
 *
 * @param scope 用于发起网络请求的协程作用域
 */
suspend fun homeCarouselPreload(scope: CoroutineScope) {
    try {
        NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                // The block runs on the request after the path and POST method are set, and adds
                // the channel parameter.
                postRequestLambda(this, "/home/carousel", block = {
                    param("channel", "home_float")
                })
            }
        ).await()
        Logger.d("首页悬浮轮播图预加载完成", "Preload")
    } catch (e: Exception) {
        // 记录预加载失败
        Logger.e("首页悬浮轮播图预加载失败: ${e.message}", tag = "Preload")
        // 不打印异常堆栈
    }
}
