package com.calmedor.live.app.api.interceptor

/**
 * Retry count statistics data for a single time window
 * @param requests Total number of requests within the window
 * @param retries  Total number of retries within the window
 * @param windowStart current window start timestamp
 */
data class RetryStatsWindow(
    val requests: Long,
    val retries: Long,
    val windowStart: Long,
    val previousRequests: Long,
    val previousRetries: Long
) {
    /**
     * Uses the short "Stats(" prefix in place of the class name and lists all five fields in
     * declaration order.
     */
    override fun toString(): String =
        "Stats(requests=$requests, retries=$retries, windowStart=$windowStart, " +
            "previousRequests=$previousRequests, previousRetries=$previousRetries)"
}
