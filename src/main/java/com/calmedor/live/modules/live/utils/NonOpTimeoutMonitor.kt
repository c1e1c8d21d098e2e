/*
 * Counts seconds without user operation on a one-second Interval and calls the callback from init
 * once the limit is reached. init registers the callback and starts the ticker, reset zeroes the
 * count, and remove stops the ticker and clears the callback.
 */
package com.calmedor.live.modules.live.utils

import com.drake.net.time.Interval
import com.calmedor.live.base.constants.AppSettings
import java.util.concurrent.TimeUnit

object NonOpTimeoutMonitor {
    private var onTimeout: (() -> Unit)? = null

    private var interval: Interval? = null

    private var nonOpSeconds: Long = 0

    private fun setupInterval() {
        val maxNonOpMinutes = AppSettings.maxNonOpMinutes

        // 未配置时默认 30 分钟
        val maxNonOpSeconds = (if (maxNonOpMinutes == 0L) 30L else maxNonOpMinutes) * 60

        interval?.cancel()

        interval = Interval(1, TimeUnit.SECONDS)
            .subscribe {
                nonOpSeconds += 1

                if (nonOpSeconds >= maxNonOpSeconds) {
                    // Zeroing the count before the callback means it fires again after another
                    // full period.
                    nonOpSeconds = 0
                    onTimeout?.invoke()
                }
            }
            .start()
    }

    /**
     * 初始化监听器
     * @param onTimeout 超时回调
     */
    fun init(onTimeout: () -> Unit) {
        if (this.onTimeout != null) {
            return
        }
        this.onTimeout = onTimeout
        setupInterval()
    }

    /**
     * 移除监听器
     */
    fun remove() {
        interval?.cancel()
        interval = null
        onTimeout = null
    }

    /**
     * 重置非操作时长
     */
    fun reset() {
        nonOpSeconds = 0
    }
}
