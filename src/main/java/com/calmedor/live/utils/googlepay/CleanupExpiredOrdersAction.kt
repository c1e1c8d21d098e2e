/*
 * Deletes verified-order records older than the processor's retention window, then rebuilds the
 * in-memory processedOrders cache from the database and stamps lastCleanupTime. Any exception is
 * logged with its stack trace rather than thrown to the caller.
 */
package com.calmedor.live.utils.googlepay

import kotlinx.coroutines.sync.withLock

/**
 * 清理过期订单记录
 */
class CleanupExpiredOrdersAction(
    private val currentTime: Long,
    private val orderProcessor: OrderProcessor
) {
    suspend operator fun invoke() {
        try {
            // Example: a currentTime of 1,000,000 and an orderRetentionPeriod of 400,000 give a
            // cutoff of 600,000, and records older than that are deleted.
            val cutoffTime = currentTime - orderProcessor.orderRetentionPeriod
            val deletedCount = orderProcessor.verifiedOrderDao.deleteOlderThan(cutoffTime)
            // 清理内存缓存
            orderProcessor.cacheMutex.withLock {
                // The cache is emptied under cacheMutex before the reload, so only rows that
                // survived the delete come back into it.
                orderProcessor.processedOrders.clear()
            }

            // 重新加载已验证订单
            orderProcessor.loadVerifiedOrdersFromDatabase()
            orderProcessor.lastCleanupTime = currentTime

            orderProcessor.logger.log(
                message = "清理过期订单记录",
                params = mapOf(
                    "deletedCount" to deletedCount,
                    "remainingCount" to orderProcessor.processedOrders.size,
                    "event" to "cache_cleanup",
                    "cleanup_type" to "expired",
                    "retention_days" to 30
                )
            )

        } catch (e: Exception) {
            orderProcessor.logger.log(
                message = "清理过期订单失败: ${e.message}",
                params = mapOf("error" to e.stackTraceToString())
            )
        }
    }
}
