/*
 * Posts a background AppStateEvent, then passes the time spent in the foreground to every
 * registered lifecycle observer.
 */
package com.calmedor.live.app

import com.drake.channel.sendEvent
import com.calmedor.live.utils.Logger
import app.event3.AppStateEvent

object AppBackgroundDispatcher {
    // 发送应用状态事件并通知各生命周期观察者进入后台
    suspend fun dispatch(duration: Long) {
        try {
            sendEvent(AppStateEvent(true))
            // The cast assumes each observer is an ActivityLifecycleLogger; any failure is caught
            // below and skips the remaining observers.
            ActivityLifecycleTracker.lifecycleObservers.forEach {
                (it as ActivityLifecycleLogger).onAppBackground(duration)
            }
        } catch (e: Exception) {
            Logger.e("Error sending background event: ${e.message}", tag = "ActivityLifecycle")
        }
    }
}
