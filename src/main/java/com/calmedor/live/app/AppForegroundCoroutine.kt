/*
 * Signals a return to the foreground by posting AppStateEvent(false), then passes the background
 * duration to every registered lifecycle observer; any exception is only logged.
 */
package com.calmedor.live.app

import com.drake.channel.sendEvent
import com.calmedor.live.utils.Logger
import app.event3.AppStateEvent

internal suspend fun notifyForeground(backgroundDuration: Long) {
    try {
        sendEvent(AppStateEvent(false))
        
        ActivityLifecycleTracker.lifecycleObservers.forEach { observer ->
            observer.onAppForeground(backgroundDuration)
        }
    } catch (e: Exception) {
        Logger.e("Error sending foreground event: ${e.message}", tag = "ActivityLifecycle")
    }
}
