/*
 * Waits half a second in the calling coroutine, then builds a LoadDataTask with the callback on
 * the main thread.
 */
package com.calmedor.live.utils

import com.drake.net.utils.withMain
import kotlinx.coroutines.delay

/**
 * 延迟 500 毫秒后切换到主线程执行回调任务
 */
class DelayedCallbackTask(
    private val callback: SelectResultCallback?
) {
    suspend fun run() {
        delay(500)
        withMain {
            LoadDataTask(callback)
        }
    }
}
