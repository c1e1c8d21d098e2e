/*
 * Builds a W3C-style error entry through `LoggingInterceptor` and saves it there.
 */
package com.calmedor.live.app.api.interceptor

import okhttp3.Request

object ErrorLogSaveTask {
    fun save(owner: LoggingInterceptor, request: Request, exception: Exception, duration: Long) {
        owner.saveLog(owner.buildErrorW3CLog(request, exception, duration))
    }
}
