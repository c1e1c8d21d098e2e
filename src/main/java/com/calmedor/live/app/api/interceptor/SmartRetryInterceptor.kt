/*
 * Wraps each OkHttp call in a retry loop: the HTTP method and path set how many attempts are made,
 * attempts are separated by exponential backoff with jitter, and a per-host circuit breaker
 * rejects calls once a host has failed too often. intercept first checks the breaker, then runs
 * attempts through chain.proceed. Each request that passes the breaker ends in recordSuccess or
 * recordFailure. executeRetryDelay limits concurrent backoff sleeps with a semaphore and feeds an
 * hourly request/retry statistics window. A daemon executor shared by all instances prunes idle
 * breakers, and shutdown stops it once the last instance is shut down.
 */
package com.calmedor.live.app.api.interceptor

import com.calmedor.live.utils.Logger
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.random.Random
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The constructor limits are clamped below. circuitBreakerWindowMs is how long after the last
 * recorded failure an open breaker keeps blocking its host.
 */
@Suppress("TooManyFunctions")
class SmartRetryInterceptor(
    maxConcurrentRetries: Int = 20,
    circuitBreakerThreshold: Int = 10,
    private val circuitBreakerWindowMs: Long = 60_000L
) : Interceptor {

    companion object {
        private const val TAG = "SmartRetryInterceptor"
        /**
         * When the breaker map reaches this many hosts, recordFailure runs the idle cleanup first.
         * Cleanup drops only entries idle past CLEANUP_INTERVAL_MS, so this triggers pruning
         * rather than acting as a hard cap.
         */
        private const val MAX_CIRCUIT_BREAKERS = 100
        /**
         * Used both as the period of the scheduled cleanup and as the idle age after which a
         * host's breaker entry is removed.
         */
        private const val CLEANUP_INTERVAL_MS = 300000L // 5 minutes
        /**
         * A window older than this rolls over, and getStats then reports the current window plus
         * only the one before it.
         */
        private const val STATS_WINDOW_MS = 3600000L // 1 hour

        // 限制指数增长的最大位移，防止 1L shl attempt 溢出
        private const val MAX_SHIFT_BITS = 20
        /**
         * Floor for any computed backoff, and also the fixed sleep used when no retry permit is
         * free.
         */
        private const val MIN_RETRY_DELAY = 100L
        /**
         * Caps the exponential part before jitter is added, so a sleep can reach 5000 + 1250 ms.
         */
        private const val MAX_RETRY_DELAY = 5000L
        /**
         * Jitter is drawn from 0 to exponentialDelay / 4 inclusive, so a 1000 ms delay gets 0..250
         * ms extra.
         */
        private const val JITTER_FACTOR = 4

        // 共享的 ScheduledExecutorService，避免每个实例创建一个
        @Volatile
        private var sharedCleanupExecutor: ScheduledExecutorService? = null
        private val executorLock = Any()

        // 追踪活跃的拦截器实例数，用于在最后一个实例 shutdown 时关闭共享执行器
        private val instanceCount = AtomicInteger(0)

        // 不可重试的 POST 请求
        private val NON_RETRYABLE_POSTS = setOf(
            "/anchor/face_recognition",
            "/pay/rechargePay",
            "/pay/googlePlayVerify",
            "/user_currency/withdraw_apply",
            "/user_currency/withdrawal_confirm",
            "/user/exchange",
            "/user/exchangeMibi",
            "/giftqueue/gift_queue",  // 送礼，不可重试
            "/box/openLuckBox",  // 开启幸运宝箱，不可重试
            "/rooms_red_packet_ctrl/create",
            "/rooms_red_packet_ctrl/receive_red_packet",
            "/room/useProp",
            "/room/open_room",
            "/room/quit_room",
            "/room/create_room",
            "/room/up_microphone",
            "/room/go_microphone",
            "/room/up_mic_apply",
            "/room/up_mic_apply_cancel",
            "/user/follow",
            "/user/cancel_follow",
            "/user/pull_black",
            "/user/cancel_black",
            "/user/send_report",
            "/agent/transfer_amount",
            "/agent/add_amount",
            "/agent/agent_withdrawal_paid",
            "/agent/agent_withdrawal_reject",
            "/agent/add_sub_agent",
            "/agent/del_sub_agent",
            "/room/ban_user",
            "/room/banSpeak",
            "/room/cancelBanSpeak",
            "/room/shut_microphone",
            "/room/open_microphone",
            "/room_connect_ctrl/confirm_connect",
            "/room_connect_ctrl/refuse_connect",
            "/room_connect_ctrl/confirm_connect",
            "/room_connect_ctrl/refuse_pk"
        )

        // 安全可重试的POST请求
        private val SAFE_RETRYABLE_POSTS = setOf(
            "/user/vip_center",
            "/user/get_user_info",
            "/user/user_give_gift",
            "/user/userFriend",
            "/user/my_pack",
            "/user/my_store",
            "/user/myStoreLog",
            "/pay/goodsList",
            "/pay/paymentChannels",
            "/user_currency/crystal_config",
            "/giftqueue/gift_list_v5",
            "/room/box_config",
            "/room/liveStatus",
            "/room/microphone_status",
            "/room/fjzxnum",
            "/room/live_data_real_time"
        )

        // 高频API - 需要更快重试
        private val HIGH_FREQUENCY_APIS = setOf(
            "/giftqueue/gift_queue",
            "/room/inc_like_count",
            "/room/live_data_real_time",
            "/community/interactive_logs",
        )

        fun getSharedExecutor(): ScheduledExecutorService {
            return sharedCleanupExecutor ?: synchronized(executorLock) {
                sharedCleanupExecutor ?: Executors.newSingleThreadScheduledExecutor { r ->
                    Thread(r, "smart-retry-cleanup").apply { isDaemon = true }
                }.also { sharedCleanupExecutor = it }
            }
        }
    }

    /**
     * For example, 0 becomes 1 and 200 becomes 100. This value sizes retrySemaphore.
     */
    private val maxConcurrentRetries = maxConcurrentRetries.coerceIn(1, 100)

    /**
     * A breaker opens after at least 1 and at most 50 consecutive recorded failures for its host.
     */
    private val circuitBreakerThreshold = circuitBreakerThreshold.coerceIn(1, 50)

    /**
     * Kept so shutdown can cancel only this instance's task on the shared executor.
     */
    @Volatile
    private var cleanupTask: ScheduledFuture<*>? = null

    /**
     * Each instance increments the shared count before scheduling its task, so shutdown can tell
     * when it is the last one. The first cleanup runs only after one full interval.
     */
    init {
        instanceCount.incrementAndGet()
        // 使用共享执行器调度定期清理
        getSharedExecutor().apply {
            cleanupTask = scheduleWithFixedDelay(
                { cleanupInactiveCircuitBreakers() },
                CLEANUP_INTERVAL_MS,
                CLEANUP_INTERVAL_MS,
                TimeUnit.MILLISECONDS
            )
        }
    }

    /**
     * Removes hosts whose breaker was not read or updated for more than five minutes, which also
     * discards their failure counts. Runs on the shared executor and from recordFailure. Iterating
     * the ConcurrentHashMap while other threads update it does not throw.
     */
    private fun cleanupInactiveCircuitBreakers() {
        val now = System.currentTimeMillis()
        val iterator = circuitBreakers.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (now - entry.value.lastAccessTime > CLEANUP_INTERVAL_MS) {
                iterator.remove()
            }
        }
    }

    /**
     * The permits limit how many threads sleep in a backoff at the same time, not how many
     * requests run.
     */
    private val retrySemaphore = Semaphore(this.maxConcurrentRetries)

    // 使用 ConcurrentHashMap 并设置大小限制
    private val circuitBreakers = ConcurrentHashMap<String, CircuitBreakerState>(16, 0.75f, 4)

    /**
     * Holds a per-host failure count and two timestamps: lastAccessTime drives cleanup, and
     * lastFailureTime drives the breaker timeout. The class is inner so that isOpen can read the
     * instance threshold.
     */
    private inner class CircuitBreakerState(
        val failures: AtomicInteger = AtomicInteger(0),
        @Volatile var lastFailureTime: Long = 0L,
        @Volatile var lastAccessTime: Long = 0L
    ) {
        // With the default threshold of 10, the tenth consecutive recorded failure opens the
        // breaker.
        fun isOpen(): Boolean = failures.get() >= circuitBreakerThreshold
    }

    // 统计窗口快照（不可变，通过 AtomicReference 整体替换）
    private data class RetryStatsWindow(
        val requests: Long = 0L,
        val retries: Long = 0L,
        val windowStart: Long = System.currentTimeMillis(),
        // 前一窗口的统计数据
        val previousRequests: Long = 0L,
        val previousRetries: Long = 0L
    )

    /**
     * The window is replaced as a whole on each update, so a reader sees requests and retries from
     * the same window.
     */
    private val stats = AtomicReference(
        RetryStatsWindow(0L, 0L, System.currentTimeMillis())
    )

    // 通过 AtomicReference 原子更新统计信息
    private fun updateStats(requestDelta: Long = 0L, retryDelta: Long = 0L) {
        /**
         * The timestamp is taken outside the lambda because updateAndGet may rerun the lambda
         * under contention.
         */
        val now = System.currentTimeMillis()
        stats.updateAndGet { current ->
            if (now - current.windowStart > STATS_WINDOW_MS) {
                // A window older than an hour rolls over: its counts become the previous window,
                // the delta starts the new one, and anything older is dropped.
                RetryStatsWindow(
                    requests = requestDelta,
                    retries = retryDelta,
                    windowStart = now,
                    previousRequests = current.requests,
                    previousRetries = current.retries
                )
            } else {
                // 使用带溢出检查的累加
                val newRequests = (current.requests + requestDelta).coerceAtMost(Long.MAX_VALUE - 1000)
                // Saturating just below Long.MAX_VALUE keeps the counters from wrapping negative.
                val newRetries = (current.retries + retryDelta).coerceAtMost(Long.MAX_VALUE - 1000)
                current.copy(
                    requests = newRequests,
                    retries = newRetries
                )
            }
        }
    }

    // 智能重试核心逻辑，按 host 独立熔断
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val path = url.encodedPath
        val method = request.method
        val host = url.host

        // 统计请求数
        updateStats(requestDelta = 1L)

        // 按 host 的熔断检测
        if (isCircuitBreakerOpen(host)) {
            // The breaker rejects the call before any network attempt. No failure is recorded
            // here, so a blocked host's count does not grow while it is blocked.
            val failures = circuitBreakers[host]?.failures?.get() ?: 0
            Logger.d("Request blocked by circuit breaker: $host (failures: $failures)", TAG)
            throw IOException("Circuit breaker is open for $host (failures: $failures, threshold: $circuitBreakerThreshold)")
        }

        // This is the total number of attempts, not extra retries: a POST to /user/follow gets 1
        // attempt and a GET gets 3.
        val maxAttempts = getMaxRetries(method, path)

        // 判断是否为高频API（影响重试延迟）
        val isHighFrequency = HIGH_FREQUENCY_APIS.any { path.contains(it) }

        var lastException: IOException? = null

        // The final attempt never loops again: it either rethrows, returns the failing response,
        // or returns success.
        for (attempt in 0 until maxAttempts) {
            val response = try {
                chain.proceed(request)
            } catch (e: IOException) {
                lastException = e
                // Only timeouts, unknown hosts, connect errors and socket errors are retried, and
                // never on the final attempt. Any other IOException goes straight to recordFailure
                // and is rethrown.
                if (shouldRetry(e) && attempt != maxAttempts - 1) {
                    Logger.d("Network error on attempt ${attempt + 1}/$maxAttempts: $path, error: ${e.javaClass.simpleName}", TAG)
                    executeRetryDelay(isHighFrequency, attempt)
                    continue
                }

                // 达到最大重试次数或不应该重试
                Logger.d("Request failed after ${attempt + 1} attempts: $path, error: ${e.javaClass.simpleName}", TAG)
                // One failure is recorded per request, not per attempt, so a GET that fails all 3
                // attempts adds 1 to its host's count.
                recordFailure(host)
                throw e
            }

            // 处理非客户端错误（非 4xx）的失败响应
            if (!response.isSuccessful && response.code !in 400..499) {
                if (attempt == maxAttempts - 1) {
                    Logger.d("Server error, max retries reached: $path, code: ${response.code}", TAG)
                    recordFailure(host)
                    // The failing response is returned still open, so the caller gets the error
                    // body and must close it.
                    return response
                }
                Logger.d("Server error on attempt ${attempt + 1}/$maxAttempts: $path, code: ${response.code}", TAG)
                // 必须关闭失败的响应，避免连接泄漏
                try {
                    // Closing the response before sleeping returns its connection to the pool
                    // ahead of the next chain.proceed.
                    response.close()
                } catch (e: Exception) {
                    Logger.d("Failed to close response: ${e.message}", TAG)
                    // If close throws, the next attempt starts at once, with no backoff.
                    continue
                }
                executeRetryDelay(isHighFrequency, attempt)
                continue
            }

            // 成功响应或客户端错误直接返回
            if (attempt > 0) {
                Logger.d("Request succeeded after ${attempt + 1} attempts: $path", TAG)
            }
            // Any response that reaches this line resets the host's failure count to zero.
            recordSuccess(host)
            return response
        }

        val exception = lastException ?: IOException("Max retries ($maxAttempts) exceeded for $path")
        recordFailure(host)
        throw exception
    }

    // 重试延迟：指数退避加随机抖动
    private fun executeRetryDelay(isHighFrequency: Boolean, attempt: Int) {
        // 使用 tryAcquire 并检查返回值，避免无限等待
        val acquired = retrySemaphore.tryAcquire()
        // When no permit is free, the thread still waits MIN_RETRY_DELAY, but no backoff is
        // computed and the retry is not counted in stats.
        if (!acquired) {
            Logger.d("Retry semaphore full, using min delay", TAG)
            try {
                Thread.sleep(MIN_RETRY_DELAY)
            } catch (e: InterruptedException) {
                // The interrupt flag is restored, and the interruption surfaces to intercept's
                // caller as an IOException.
                Thread.currentThread().interrupt()
                throw IOException("Retry interrupted", e)
            }
            return
        }

        try {
            updateStats(retryDelta = 1L)

            val baseDelay = if (isHighFrequency) 200L else 500L
            // 限制指数位移，防止溢出
            val safeAttempt = (attempt + 1).coerceAtMost(MAX_SHIFT_BITS)
            // Worked example for a normal path: attempt 0 gives 500 * 2 = 1000 ms and attempt 1
            // gives 500 * 4 = 2000 ms. A high-frequency path at attempt 0 gives 200 * 2 = 400 ms.
            val exponentialDelay = (baseDelay * (1L shl safeAttempt)).coerceAtMost(MAX_RETRY_DELAY)
            // nextLong's upper bound is exclusive, hence the + 1. For 2000 ms the jitter is 0..500
            // ms, so the total sleep is 2000..2500 ms.
            val jitter = Random.nextLong(0, exponentialDelay / JITTER_FACTOR + 1)
            val totalDelay = (exponentialDelay + jitter).coerceAtLeast(MIN_RETRY_DELAY)

            Logger.d("Retrying in ${totalDelay}ms (attempt ${attempt + 1}, highFreq: $isHighFrequency)", TAG)
            Thread.sleep(totalDelay)
        } catch (e: InterruptedException) {
            // 正确处理中断，恢复中断状态
            Thread.currentThread().interrupt()
            throw IOException("Retry interrupted", e)
        } finally {
            // Only this path acquired a permit, so it is the only one that releases one.
            retrySemaphore.release()
        }
    }

    /**
     * Matching uses contains, so /user/exchangeMibi also matches /user/exchange. Non-retryable
     * entries are checked first, so a path found in both sets gets 1 attempt. Other POSTs get 2
     * attempts, and methods such as PATCH get 1.
     */
    private fun getMaxRetries(method: String, path: String): Int {
        return when (method) {
            "GET", "HEAD", "PUT", "DELETE" -> 3
            "POST" -> when {
                NON_RETRYABLE_POSTS.any { path.contains(it) } -> 1
                SAFE_RETRYABLE_POSTS.any { path.contains(it) } -> 3
                else -> 2
            }
            else -> 1
        }
    }

    // 按 host 的熔断器检测
    private fun isCircuitBreakerOpen(endpoint: String): Boolean {
        // A host with no entry, including one removed by cleanup, counts as closed. Checking a
        // host refreshes lastAccessTime, which keeps it out of cleanup.
        val state = circuitBreakers[endpoint] ?: return false
        state.lastAccessTime = System.currentTimeMillis()

        val now = System.currentTimeMillis()
        val open = state.isOpen()
        // With the defaults, a host that reached 10 failures stays blocked until 60 s after its
        // last failure. The count is then zeroed and calls go through again; a new failure
        // restarts the count at 1.
        if (open && now - state.lastFailureTime > circuitBreakerWindowMs) {
            // 熔断窗口已过，重置状态
            state.failures.set(0)
            return false
        }
        return open
    }

    // 按 host 记录失败
    private fun recordFailure(endpoint: String) {
        // 检查大小限制
        if (circuitBreakers.size >= MAX_CIRCUIT_BREAKERS) {
            // The second size check inside the lock stops concurrent failing threads from each
            // running a full cleanup.
            synchronized(circuitBreakers) {
                if (circuitBreakers.size >= MAX_CIRCUIT_BREAKERS) {
                    cleanupInactiveCircuitBreakers()
                }
            }
        }

        // computeIfAbsent creates the entry atomically, so concurrent first failures for one host
        // share a single counter.
        val state = circuitBreakers.computeIfAbsent(endpoint) { CircuitBreakerState() }
        val newCount = state.failures.incrementAndGet()
        val now = System.currentTimeMillis()
        state.lastFailureTime = now
        state.lastAccessTime = now

        // Logs only on the exact transition to the threshold; later failures keep counting
        // silently.
        if (newCount == circuitBreakerThreshold) {
            Logger.d("Circuit breaker opened for $endpoint after $newCount failures", TAG)
        }
    }

    // 按 host 记录成功
    private fun recordSuccess(endpoint: String) {
        val state = circuitBreakers[endpoint] ?: return
        // Any success zeroes the count, so the breaker tracks consecutive failures, not a failure
        // rate.
        val wasOpen = state.isOpen()
        state.failures.set(0)
        state.lastAccessTime = System.currentTimeMillis()
        if (wasOpen) {
            Logger.d("Circuit breaker closed for $endpoint", TAG)
        }
    }

    private fun shouldRetry(e: IOException): Boolean {
        // Matches SocketTimeoutException, UnknownHostException, ConnectException, SocketException,
        // and any IOException whose message contains the lowercase word timeout.
        return e is SocketTimeoutException ||
                e is UnknownHostException ||
                e is IOException &&
                (
                    e.message?.contains("timeout") == true ||
                        e is ConnectException ||
                        e is SocketException
                    )
    }

    // 使用 AtomicReference 读取统计快照
    fun getStats(): Map<String, Any> {
        val current = stats.get()
        val totalReq = current.previousRequests + current.requests
        // Totals cover the current and previous windows. The rate is a percentage truncated to two
        // decimals: 7 retries over 300 requests gives 7 * 10000 / 300 = 233, which becomes 2.33.
        val totalRetry = current.previousRetries + current.retries
        // 整数运算，精度保留两位小数
        val retryRate = if (totalReq > 0) {
            (totalRetry * 10000 / totalReq) / 100.0
        } else {
            0.0
        }

        return mapOf(
            "currentWindowRequests" to current.requests,
            "currentWindowRetries" to current.retries,
            "totalRequests" to totalReq,
            "totalRetries" to totalRetry,
            "retryRate" to retryRate,
            "activeCircuitBreakers" to circuitBreakers.size,
            "availableRetryPermits" to retrySemaphore.availablePermits(),
            "windowStartTime" to current.windowStart
        )
    }

    // 关闭拦截器，最后一个实例关闭时同时关闭共享执行器
    fun shutdown() {
        val remaining = instanceCount.decrementAndGet()
        // cancel(false) lets a cleanup that is already running finish instead of interrupting it.
        cleanupTask?.cancel(false)
        cleanupTask = null

        // 先清理资源
        circuitBreakers.clear()
        // A windowStart of 0 makes the next updateStats roll the window at once, so both windows
        // start empty.
        stats.set(RetryStatsWindow(0L, 0L, 0L, 0L, 0L))

        // 只有当最后一个实例 shutdown 时，才清理共享执行器
        if (remaining == 0) {
            synchronized(executorLock) {
                sharedCleanupExecutor?.let { executor ->
                    executor.shutdown()
                    try {
                        // Waits up to five seconds for a running cleanup, then forces termination.
                        // The field is reset so a later instance can create a new executor.
                        if (!executor.awaitTermination(5, TimeUnit.SECONDS)) {
                            executor.shutdownNow()
                        }
                    } catch (e: InterruptedException) {
                        // The executor is still forced down, and the thread's interrupt flag is
                        // restored.
                        executor.shutdownNow()
                        Thread.currentThread().interrupt()
                    }
                    sharedCleanupExecutor = null
                }
            }
        }
    }
}
