/*
 * Holds per-target breaker counters. It reports open once `failures` reaches the owning
 * `SmartRetryInterceptor`'s threshold, and its timestamps are volatile for cross-thread reads.
 */
package com.calmedor.live.app.api.interceptor

import java.util.concurrent.atomic.AtomicInteger

/**
 * 熔断器状态
 */
class CircuitBreakerState(
    private val interceptor: SmartRetryInterceptor,
    val failures: AtomicInteger = AtomicInteger(0),
    @Volatile var lastFailureTime: Long = 0L,
    @Volatile var lastAccessTime: Long = System.currentTimeMillis()
) {
    fun isOpen(): Boolean = failures.get() >= interceptor.circuitBreakerThreshold
}
