package com.calmedor.live.app.api.interceptor

import com.calmedor.live.utils.Logger

/**
 * Sends the remaining buffered HTTP logs one last time.
 */
fun LoggingInterceptor.sendFinalLogs() {
    try {
        processAndSendLogs()
        // The size is read after sending, so it shows what is left in the buffer rather than what
        // was sent.
        Logger.d("Final logs sent, buffer size: ${logBuffer.size}", "HTTP_LOG")
    } catch (e: Exception) {
        // Failures are logged and swallowed, so calling this never throws.
        Logger.e("Error sending final logs", e, "HTTP_LOG")
    }
}
