/*
 * Times each request as it passes down the OkHttp chain and folds the time and outcome into
 * counters held in the companion object, so all instances add to one shared set of figures.
 * intercept times the call and recordMetrics updates the counters. On every hundredth completed
 * request, outputStatistics averages the counters and grades the result with the private threshold
 * table. The public getters read the same counters on demand, and resetStats zeroes them.
 */
package com.calmedor.live.app.api.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.blankj.utilcode.util.Utils
import com.calmedor.live.utils.Logger
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network Quality Monitoring Interceptor
 * Used to monitor the response time and success rate of API requests
 */
class NetworkQualityInterceptor : Interceptor {

    companion object {
        private const val SLOW_REQUEST_THRESHOLD = 1000L // 1 second
        private val isDev = false
        
        // Request statistics data
        private val totalResponseTime = AtomicLong(0)
        /**
         * Each counter is atomic on its own, but no lock ties them together, so a reader may see
         * one counter already updated and another not yet.
         */
        private val slowRequestCount = AtomicInteger(0)
        private val totalRequestCount = AtomicInteger(0)
        private val errorRequestCount = AtomicInteger(0)
        
        private const val STATS_INTERVAL = 50
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startTime = System.currentTimeMillis()
        
        // The time covers everything below this interceptor until proceed returns. A thrown
        // exception counts as an error but adds nothing to totalRequestCount or totalResponseTime,
        // and it is rethrown unchanged.
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            errorRequestCount.incrementAndGet()
            if (isDev) Logger.e("网络请求异常: ${request.url}", e, "NetworkQuality")
            throw e
        }
        val endTime = System.currentTimeMillis()
        val responseTime = endTime - startTime
        
        recordMetrics(request.url.toString(), responseTime, response.code)
        return response
    }

    /**
     * Record request indicators
     */
    private fun recordMetrics(url: String, responseTime: Long, statusCode: Int) {
        // incrementAndGet gives each caller its own count, so only the caller that reaches a
        // multiple of 100 triggers the report.
        val requestCount = totalRequestCount.incrementAndGet()
        totalResponseTime.addAndGet(responseTime)
        
        // Record error requests
        if (statusCode >= 400) {
            // Any 4xx or 5xx status counts as an error, while the request still counts toward the
            // total and the average.
            errorRequestCount.incrementAndGet()
        }
        
        // Record slow requests (logged immediately in dev builds)
        if (responseTime > SLOW_REQUEST_THRESHOLD) {
            // The test is strictly greater than 1000 ms, so a request taking exactly 1000 ms is
            // not counted as slow.
            slowRequestCount.incrementAndGet()
            if (isDev) {
                // Keeps the last path segment with any query, cut to 20 characters; for example,
                // .../room/open_room?id=5 becomes open_room?id=5.
                val shortUrl = url.substringAfterLast("/").take(20)
                Logger.w("慢请求: ${responseTime}ms - $shortUrl", "NetworkQuality")
            }
        }
        
        // Periodic statistics report every 100 requests
        if (requestCount % 100 == 0) {
            outputStatistics(requestCount)
        }
    }

    /**
     * Periodic output statistics
     */
    private fun outputStatistics(requestCount: Int) {
        val avgResponseTime = if (requestCount > 0) {
            // Integer division truncates: 45099 ms over 100 requests gives 450 ms, graded GOOD,
            // and 12 slow requests give a slow rate of 12.0%.
            totalResponseTime.get() / requestCount
        } else 0L
        
        val slowRequestRate = if (requestCount > 0) {
            (slowRequestCount.get() * 100.0) / requestCount
        } else 0.0
        
        val errorRequestRate = if (requestCount > 0) {
            (errorRequestCount.get() * 100.0) / requestCount
        } else 0.0
        
        val networkQuality = getNetworkQuality(avgResponseTime)
        
        if (isDev) Logger.i("网络质量统计[${requestCount}次] - 平均: ${avgResponseTime}ms, 慢请求: ${String.format("%.1f", slowRequestRate)}%, 错误率: ${String.format("%.1f", errorRequestRate)}%, 质量: ${networkQuality.name}", "NetworkQuality")
        
        // Outside dev builds, log the statistics only when the network quality is poor.
        if (!isDev && networkQuality == SignalQuality.POOR) {
            Logger.w("网络质量较差 - 平均响应: ${avgResponseTime}ms, 慢请求率: ${String.format("%.1f", slowRequestRate)}%", "NetworkQuality")
        }
    }

    /**
     * Get current network quality status
     */
    fun getNetworkQuality(): SignalQuality {
        val requestCount = totalRequestCount.get()
        // With no requests yet this reports FAIR, because the empty case falls back to 1000 ms,
        // while getNetworkStats falls back to 0 ms and reports EXCELLENT.
        val avgResponseTime = if (requestCount > 0) {
            totalResponseTime.get() / requestCount
        } else 1000L
        
        return getNetworkQuality(avgResponseTime)
    }

    /**
     * Get network statistics information
     */
    fun getNetworkStats(): NetworkStats {
        val requestCount = totalRequestCount.get()
        val avgResponseTime = if (requestCount > 0) {
            totalResponseTime.get() / requestCount
        } else 0L
        
        return NetworkStats(
            totalRequests = requestCount,
            averageResponseTime = avgResponseTime,
            slowRequestCount = slowRequestCount.get(),
            errorRequestCount = errorRequestCount.get(),
            quality = getNetworkQuality(avgResponseTime)
        )
    }

    /**
     * Reset statistical indicators
     */
    fun resetStats() {
        // The four counters are reset one by one, so a request finishing mid-reset can leave them
        // briefly out of step with each other.
        totalResponseTime.set(0)
        slowRequestCount.set(0)
        totalRequestCount.set(0)
        errorRequestCount.set(0)
    }

    /**
     * Get the system's current network type
     */
    private fun getNetworkType(): String {
        return try {
            val connectivityManager =
                Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            
            // A null active network or null capabilities falls through to Unknown. Wi-Fi is tested
            // first, so a network with both transports reports WiFi, and any exception also yields
            // Unknown.
            when {
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> "WiFi"
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> "Mobile"
                else -> "Unknown"
            }
        } catch (e: Exception) {
            "Unknown"
        }
    }

    /**
     * Determine network quality rating based on response time
     */
    private fun getNetworkQuality(avgResponseTime: Long): SignalQuality {
        // Each bound belongs to the tier above it: 399 ms is EXCELLENT, 400 is GOOD, 800 is FAIR
        // and 1500 or more is POOR.
        return when {
            avgResponseTime < 400 -> SignalQuality.EXCELLENT // < 400ms
            avgResponseTime < 800 -> SignalQuality.GOOD      // 400-800ms
            avgResponseTime < 1500 -> SignalQuality.FAIR     // 800-1500ms
            else -> SignalQuality.POOR                       // >= 1500ms
        }
    }
}
