package com.calmedor.live.app.api.interceptor

/**
 * 网络统计信息
 */
data class NetworkStats(
    val totalRequests: Int,
    val averageResponseTime: Long,
    val slowRequestCount: Int,
    val errorRequestCount: Int,
    val quality: SignalQuality
)
