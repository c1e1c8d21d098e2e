/*
 * Delegates loading of verified orders to OrderProcessor's database method and suspends until it
 * returns.
 */
package com.calmedor.live.utils.googlepay

/**
 * 已验证订单加载器
 */
class VerifiedOrdersLoader(private val orderProcessor: OrderProcessor) {
    /**
     * 加载已验证的订单
     */
    suspend fun load() {
        orderProcessor.loadVerifiedOrdersFromDatabase()
    }
}
