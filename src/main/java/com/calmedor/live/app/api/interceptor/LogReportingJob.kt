/*
 * Loops, asking `LoggingInterceptor` to send its pending logs every 15 seconds, until the scope
 * stops being active or the owner is released.
 */
package com.calmedor.live.app.api.interceptor

import com.calmedor.live.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

object LogReportingJob {
    suspend fun run(owner: LoggingInterceptor, scope: CoroutineScope) {
        Logger.d("Log reporting job started", "HTTP_LOG")
        
        while (scope.isActive && !owner.isReleased) {
            // Waiting comes before sending, so the first batch goes out 15 seconds after start.
            delay(15000L)
            
            try {
                owner.processAndSendLogs()
            } catch (e: Exception) {
                Logger.e("Error in scheduled log reporting", e, "HTTP_LOG")
            }
        }
        
        Logger.d("Log reporting job stopped", "HTTP_LOG")
    }
}
