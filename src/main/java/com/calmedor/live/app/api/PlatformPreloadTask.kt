/*
 * Fetches the platform recommendation endpoint once as a String, logging success; any exception is
 * logged and swallowed rather than thrown.
 */
package com.calmedor.live.app.api

import com.drake.net.Get
import com.calmedor.live.utils.Logger
import kotlinx.coroutines.CoroutineScope

object PlatformPreloadTask {
    suspend fun preload(scope: CoroutineScope) {
        try {
            scope.Get<String>("/home/platform_recommend").await()
            Logger.d("平台推荐预加载完成", "Preload")
        } catch (e: Exception) {
            Logger.e("平台推荐预加载失败: ${e.message}", tag = "Preload")
        }
    }
}
