/*
 * Exposes one cleanup executor, kept in SmartRetryInterceptor's shared fields and created on first
 * use.
 */
package com.calmedor.live.app.api.interceptor

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Companion helpers of [SmartRetryInterceptor].
 */
class SmartRetryInterceptorCompanion {

    /**
     * Lazily creates the cleanup executor shared by all instances (double-checked locking).
     */
    internal val sharedExecutor: ScheduledExecutorService
        get() = SmartRetryInterceptor.sharedCleanupExecutor
            ?: synchronized(SmartRetryInterceptor.executorLock) {
                // The field is checked again under executorLock, so two threads that both saw null
                // outside the lock still create only one executor.
                SmartRetryInterceptor.sharedCleanupExecutor
                    ?: Executors.newSingleThreadScheduledExecutor { runnable ->
                        Thread(runnable, "SmartRetryInterceptor-Cleanup").apply {
                            // A daemon thread does not keep the process alive, and minimum
                            // priority keeps cleanup behind other work.
                            isDaemon = true
                            priority = Thread.MIN_PRIORITY
                        }
                    }.also { SmartRetryInterceptor.sharedCleanupExecutor = it }
            }
}
