/*
 * Deduplicates Google Play purchases so that each order ID is sent to server verification by only
 * one caller at a time, and is remembered once verification succeeds. The shared state is
 * processedOrders. A positive value is the time an order was verified, and -1 marks an order that
 * is currently being handled. handlePurchase checks that map, then the DAO, then the package and
 * user, then claims the order with putIfAbsent and branches on purchase state. A successful
 * verification callback writes the row to the DAO and then to the map. Failures, pending or
 * unknown states and exceptions remove the marker so that a later call can retry.
 */
package com.calmedor.live.utils.googlepay

import app.orders.OrderDao
import billing.PurchaseVerification
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The DAO is both the source that seeds the map at startup and the durable record consulted
 * whenever the map misses an order.
 */
class OrderProcessor(
    private val verificationService: PurchaseVerifier,
    private val logger: GooglePayLogger,
    private val verifiedOrderDao: OrderDao
) {

    /**
     * SupervisorJob stops one failing child (a load, a sweep or a save) from cancelling its
     * siblings. The IO dispatcher suits their DAO work. cleanup() cancels this scope, and nothing
     * here recreates it.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // 使用ConcurrentHashMap作为缓存，value表示时间戳
    private val processedOrders = ConcurrentHashMap<String, Long>()

    // 缓存清理任务的mutex，防止并发清理同一组订单
    private val cacheMutex = Mutex()

    /**
     * Starting at zero means the first handlePurchase call always qualifies for a sweep. The value
     * is updated only inside the launched sweep, after its removal finishes.
     */
    private var lastCleanupTime = 0L
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    private val cleanupInterval = 24 * 60 * 60 * 1000L // 24小时清理一次

    /**
     * 30 days is 2,592,000,000 ms, which exceeds Int's maximum of 2,147,483,647. The L suffixes
     * keep the whole product in Long arithmetic.
     */
    private val orderRetentionPeriod = 30L * 24L * 60L * 60L * 1000L // 30天保留期

    // 最大缓存大小限制，防止内存泄漏
    private val maxCacheSize = 1000

    /**
     * The load runs asynchronously, so handlePurchase can run before the map is seeded. Its
     * per-order DAO lookup covers orders that have not been loaded yet.
     */
    init {
        // 将加载任务放到协程中执行
        coroutineScope.launch {
            loadVerifiedOrdersFromDatabase()
        }
    }

    /**
     * 添加到内存缓存，确保并发安全和内存管理
     */
    private suspend fun addToCache(orderId: String, timestamp: Long = System.currentTimeMillis()) {
        // The size check, eviction and insert share one lock, so two concurrent adds cannot both
        // evict. Example: at 1000 entries, the 500 lowest positive timestamps are removed. The -1
        // markers are never candidates, so the map stays above 500 when markers are present.
        cacheMutex.withLock {
            // 检查缓存大小，如果超过最大值则清理最旧的数据
            if (processedOrders.size >= maxCacheSize) {
                // 按时间戳排序，移除最旧的50%数据
                val entriesToRemove = processedOrders.entries
                    .filter { it.value > 0 } // 只考虑已验证的订单
                    .sortedBy { it.value }
                    .take(maxCacheSize / 2)
                    .map { it.key }

                entriesToRemove.forEach { key ->
                    processedOrders.remove(key)
                }

                logger.log(
                    null, null, null,
                    "内存缓存已满，清理旧数据",
                    mapOf(
                        "removed" to entriesToRemove.size,
                        "remaining" to processedOrders.size,
                        "event" to "cache_cleanup",
                        "cleanup_type" to "lru",
                        "max_cache_size" to maxCacheSize
                    )
                )
            }

            // This overwrites any existing value, including a -1 marker, which turns an
            // in-progress order into a verified one.
            processedOrders[orderId] = timestamp
        }
    }

    /**
     * 从数据库加载过去30天的已验证订单，填充到内存缓存
     */
    private suspend fun loadVerifiedOrdersFromDatabase() {
        try {
            // Rows verified before this instant are not loaded, which matches the 30-day expiry
            // used by the sweep.
            val cutoffTime = System.currentTimeMillis() - orderRetentionPeriod

            // If the DAO returns more than 1000 rows, only the 1000 with the latest verifiedTime
            // are kept. For example, 1500 rows in the database gives 1000 loaded.
            val verifiedOrders = verifiedOrderDao.getVerifiedOrdersSince(cutoffTime)

            // 限制加载数量，避免内存溢出
            val limitedOrders = if (verifiedOrders.size > maxCacheSize) {
                // 如果数据库中的订单数量超过缓存限制，只加载最新的
                verifiedOrders.sortedByDescending { it.verifiedTime }.take(maxCacheSize)
            } else {
                verifiedOrders
            }

            // 使用mutex确保并发安全
            cacheMutex.withLock {
                // This writes directly instead of going through addToCache, so no eviction runs
                // here. An order already present in the map is overwritten with its stored
                // verification time.
                limitedOrders.forEach { order ->
                    processedOrders[order.orderId] = order.verifiedTime
                }
            }

            // loadedToCache reports the whole map size, which can include entries that
            // handlePurchase added while the load was running.
            logger.log(null, null, null,
                "从数据库加载已验证订单",
                mapOf(
                    "totalInDb" to verifiedOrders.size,
                    "loadedToCache" to processedOrders.size,
                    "event" to "cache_loaded",
                    "cache_type" to "database"
                ))
        } catch (e: Exception) {
            // Failure is only logged. The map keeps whatever it held, and handlePurchase still
            // consults the DAO for each order.
            logger.log(null, null, null, "加载已验证订单失败: ${e.message}",
                mapOf("error" to e.stackTraceToString()))
        }
    }

    /**
     * 异步清理过期订单，避免阻塞主线程
     */
    private fun cleanupExpiredOrders() {
        // The time is captured here and reused by the coroutine, so lastCleanupTime records when
        // the sweep was requested. Example: with lastCleanupTime at 0 the first call sweeps, while
        // a call one hour after a recorded sweep does not.
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastCleanupTime > cleanupInterval) {
            coroutineScope.launch {
                // 移除超过保留期的已验证订单，处理中的临时标记保留
                val expireBefore = currentTime - orderRetentionPeriod
                cacheMutex.withLock {
                    // The value > 0 condition spares the -1 markers. An order verified 31 days ago
                    // is removed; one verified 29 days ago stays.
                    processedOrders.entries.removeAll { it.value > 0 && it.value < expireBefore }
                }
                lastCleanupTime = currentTime
            }
        }
    }

    /**
     * 处理后端验证结果
     */
    private fun onVerificationResult(orderId: String, purchase: Purchase, success: Boolean) {
        // The save is launched in the scope because this callback is a plain function, while
        // onVerificationSuccess suspends.
        if (success) {
            coroutineScope.launch { onVerificationSuccess(purchase) }
        } else {
            // 验证失败时，立即移除订单，防止阻塞重试
            processedOrders.remove(orderId)
            // With the -1 marker gone, the next handlePurchase call for this order passes the map
            // check and runs the whole flow again.
            logger.log(purchase.products.getOrNull(0), orderId, purchase.purchaseToken,
                "验证失败，已移除临时标记",
                mapOf(
                    "orderId" to orderId,
                    "event" to "verification_failed",
                    "marker_cleaned" to true,
                    "can_retry" to true
                ))
        }
    }

    /**
     * 检查是否是当前用户的购买
     */
    private fun isCurrentUserPurchase(purchase: Purchase, orderUserId: String?): Boolean {
        // 如果用户ID不匹配，跳过处理
        if (orderUserId != null && orderUserId != UserSession.userId) {
            // A null orderUserId counts as a match, so purchases without an account identifier are
            // accepted. Only a non-null ID that differs from the session user is rejected.
            logger.log(
                null, null, null,
                "用户ID不匹配，跳过处理",
                mapOf(
                    "orderId" to purchase.orderId,
                    "purchaseToken" to purchase.purchaseToken,
                    "orderUserId" to orderUserId,
                    "currentUserId" to UserSession.userId
                )
            )
            return false
        }
        return true
    }

    /**
     * 验证成功后保存到数据库和内存缓存
     */
    private suspend fun onVerificationSuccess(purchase: Purchase) {
        // orderId is read before the try so that the catch block can still remove this order's
        // marker.
        val orderId = purchase.orderId
        try {
            if (orderId == null) {
                logger.log(null, null, null, "验证成功但订单ID为空")
                return
            }

            val productId = purchase.products.getOrNull(0) ?: ""
            // This falls back to the session user when the purchase carries no account identifier.
            val userId = purchase.accountIdentifiers?.obfuscatedAccountId ?: UserSession.userId
            val verifiedTime = System.currentTimeMillis()

            // The database row is written first, and the map is updated only after the insert
            // returns. If the insert throws, the catch removes the marker, so the order is absent
            // from both and can be retried.
            withContext(Dispatchers.IO) {
                verifiedOrderDao.insert(
                    PurchaseVerification(
                        orderId = orderId,
                        productId = productId,
                        userId = userId,
                        purchaseToken = purchase.purchaseToken,
                        verifiedTime = verifiedTime
                    )
                )
            }

            // This replaces the -1 marker with the verification time, which also makes the entry
            // eligible for 30-day expiry and for size eviction.
            addToCache(orderId, verifiedTime)

            logger.log(productId, orderId, purchase.purchaseToken,
                "订单验证成功，已保存到数据库和内存缓存",
                mapOf(
                    "orderId" to orderId,
                    "productId" to productId,
                    "userId" to userId,
                    "cacheSize" to processedOrders.size,
                    "event" to "verification_success",
                    "saved_to_database" to true,
                    "saved_to_memory" to true
                ))
        } catch (e: Exception) {
            // orderId can only be null here if the log call in the null branch itself threw.
            // Otherwise this branch handles failures from the insert, the cache update or the
            // success log.
            if (orderId != null) {
                // 保存失败时移除临时标记，允许重试
                processedOrders.remove(orderId)
                logger.log(purchase.products.getOrNull(0), orderId, purchase.purchaseToken,
                    "保存已验证订单失败，已移除临时标记允许重试",
                    mapOf(
                        "orderId" to orderId,
                        "error" to e.message,
                        "stackTrace" to e.stackTraceToString(),
                        "event" to "save_failed",
                        "marker_cleaned" to true,
                        "can_retry" to true
                    ))
            } else {
                logger.log(null, null, null, "保存已验证订单失败: ${e.message}",
                    mapOf("error" to e.stackTraceToString()))
            }
        }
    }

    /**
     * 验证购买信息的有效性
     */
    private fun validatePurchase(purchase: Purchase): Boolean {
        // All three conditions must hold: a non-empty token, a non-null and non-empty orderId, and
        // a package name equal to the running app's.
        val isValid = purchase.purchaseToken.isNotEmpty() &&
                     purchase.orderId?.isNotEmpty() == true &&
                     purchase.packageName == Utils.getApp().packageName

        if (!isValid) {
            logger.log(
                null, null, null,
                "订单验证失败",
                mapOf(
                    "orderId" to purchase.orderId,
                    "purchaseToken" to purchase.purchaseToken,
                    "packageName" to purchase.packageName,
                    "expectedPackage" to Utils.getApp().packageName
                )
            )
        }

        return isValid
    }

    /**
     * 清理资源
     */
    fun cleanup() {
        // Cancelling the scope stops pending loads, sweeps and saves that are still running. The
        // map is then emptied, so later calls find no cached orders.
        coroutineScope.cancel()
        processedOrders.clear()
        logger.log(null, null, null, "OrderProcessor 已清理")
    }

    suspend fun handlePurchase(purchase: Purchase) {
        // A purchase with no order ID returns immediately and is not logged.
        val orderId = purchase.orderId ?: return

        try {
            // 订单所属用户ID
            val orderUserId = purchase.accountIdentifiers?.obfuscatedAccountId
            val productId = purchase.products.getOrNull(0) ?: ""
            logger.log(null, null, null, "开始处理购买订单",
                mapOf("orderId" to orderId,
                    "productId" to productId,
                    "purchaseToken" to purchase.purchaseToken,
                    "purchaseState" to purchase.purchaseState,
                    "isAcknowledged" to purchase.isAcknowledged,
                    "purchaseTime" to purchase.purchaseTime,
                    "packageName" to purchase.packageName,
                    "userId" to orderUserId,
                    "currentUser" to UserSession.userId,
                    "isProcessed" to processedOrders.containsKey(orderId),
                    "cacheSize" to processedOrders.size
                ))

            // 清理过期订单（异步执行，避免阻塞）
            cleanupExpiredOrders()

            // 检查是否已处理过（内存缓存）
            if (processedOrders.containsKey(orderId)) {
                // A hit covers both verified timestamps and -1 markers, so an order already
                // awaiting verification is also skipped here.
                logger.log(purchase.products.getOrNull(0), orderId, purchase.purchaseToken,
                    "订单已在内存缓存中，跳过重复处理",
                    mapOf("orderId" to orderId,
                          "processedOrdersSize" to processedOrders.size,
                          "event" to "duplicate_prevented",
                          "cache_type" to "memory",
                          "prevention_reason" to "memory_cache_hit"))
                return
            }

            // 检查是否已处理过（数据库）
            val isVerifiedInDb = withContext(Dispatchers.IO) {
                // On a DAO hit the map is refilled with the current time rather than the stored
                // verification time, so the 30-day expiry counts from this call.
                verifiedOrderDao.isOrderVerified(orderId)
            }
            if (isVerifiedInDb) {
                logger.log(purchase.products.getOrNull(0), orderId, purchase.purchaseToken,
                    "订单已在数据库中验证过，添加到内存缓存",
                    mapOf(
                        "orderId" to orderId,
                        "event" to "duplicate_prevented",
                        "cache_type" to "database",
                        "prevention_reason" to "database_cache_hit"
                    ))
                // 添加到内存缓存，避免后续再查数据库
                addToCache(orderId)
                return
            }

            // 验证购买信息的有效性
            if (!validatePurchase(purchase)) {
                logger.log(null, null, null, "订单验证失败，跳过处理",
                    mapOf("orderId" to orderId))
                return
            }

            // 用户ID检查
            if (!isCurrentUserPurchase(purchase, orderUserId)) {
                logger.log(
                    null, null, null,
                    "非当前用户订单，跳过处理",
                    mapOf(
                        "orderId" to orderId,
                        "orderUserId" to orderUserId,
                        "currentUserId" to UserSession.userId
                    )
                )
                return
            }

            // 原子性检查并设置处理标记，防止并发处理同一订单
            // 只有putIfAbsent成功才继续处理，确保只有一个线程能处理订单
            val existingValue = processedOrders.putIfAbsent(orderId, -1L)
            // putIfAbsent returns null only to the caller that inserted -1. A concurrent caller
            // gets back the -1, or a timestamp if verification finished in between, and stops
            // here.
            if (existingValue != null) {
                logger.log(purchase.products.getOrNull(0), orderId, purchase.purchaseToken,
                    "订单正在被其他线程处理，跳过",
                    mapOf(
                        "orderId" to orderId,
                        "event" to "duplicate_prevented",
                        "prevention_reason" to "concurrent_processing",
                        "previousValue" to existingValue
                    ))
                return
            }

            // 根据订单状态进行不同处理
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    // 订单支付成功，进行后端验证
                    logger.log(purchase.products.getOrNull(0), orderId, purchase.purchaseToken,
                        "订单支付成功，开始后端验证",
                        mapOf("orderId" to orderId,
                              "productId" to productId,
                              "purchaseToken" to purchase.purchaseToken,
                              "event" to "verification_started",
                              "verification_type" to "server"))
                    // The marker stays at -1 until the callback runs. Success turns it into a
                    // timestamp through onVerificationSuccess, and failure removes it.
                    verificationService.verifyPurchase(purchase) { success ->
                        onVerificationResult(orderId, purchase, success)
                    }
                }
                // The marker is dropped at once, so a later call after payment completes is
                // handled as a new order. The toast event is posted through the channel library's
                // sendEvent.
                Purchase.PurchaseState.PENDING -> {
                    logger.log(null, null, null, "订单挂起，等待支付完成",
                        mapOf("orderId" to orderId,
                            "productId" to (purchase.products.getOrNull(0) ?: "")))
                    // pending状态时，移除处理标记，允许后续重试
                    processedOrders.remove(orderId)
                    // 发消息到支付页面，提示支付处理中
                    sendEvent(app.event3.ToastEvent(StringUtils.getString(R.string.google_pay_processing)))
                }
                else -> {
                    // Any state other than purchased or pending also clears the marker, leaving
                    // the order open to a later attempt.
                    logger.log(null, null, null, "未知订单状态",
                        mapOf("orderId" to orderId,
                            "purchaseState" to purchase.purchaseState))
                    // 未知状态时，移除处理标记，允许后续重试
                    processedOrders.remove(orderId)
                }
            }

        } catch (e: Exception) {
            // 出现异常时，立即清理可能的临时标记，防止阻塞重试
            val currentValue = processedOrders.remove(orderId)
            // The extra log appears only when the removed value was a -1 marker. The general error
            // log below is written in every case.
            if (currentValue != null && currentValue == -1L) {
                logger.log(purchase.products.getOrNull(0), orderId, purchase.purchaseToken,
                    "异常处理：已清理临时标记",
                    mapOf("orderId" to orderId,
                          "event" to "exception_handled",
                          "marker_cleaned" to true,
                          "can_retry" to true))
            }

            // The exception is not rethrown, so processUnconsumedPurchases continues with the next
            // purchase.
            logger.log(null, null, null, "处理购买订单异常",
                mapOf("orderId" to orderId,
                    "purchaseToken" to purchase.purchaseToken,
                    "error" to e.message,
                    "stackTrace" to e.stackTraceToString()))
        }
    }

    /**
     * 处理未消耗订单
     */
    suspend fun processUnconsumedPurchases(purchases: List<Purchase>) {
        // An empty list or a blank session token ends processing. Unlike isCurrentUserPurchase,
        // the filter below also accepts a blank account ID, not just a null one.
        if (purchases.isEmpty() || UserSession.token.isBlank()) {
            return
        }

        // 过滤属于当前用户的订单
        val currentUserPurchases = purchases.filter { purchase ->
            val purchaseUserId = purchase.accountIdentifiers?.obfuscatedAccountId
            // 允许 obfuscatedAccountId 为空或者等于当前用户ID的订单
            purchaseUserId.isNullOrBlank() || purchaseUserId == UserSession.userId
        }

        // 如果过滤后仍有订单可处理，则继续
        if (currentUserPurchases.isNotEmpty()) {
            // Purchases are handled one after another, each handlePurchase call finishing its
            // checks and DAO lookup before the next begins. Verification itself completes later,
            // in the callback.
            logger.log(null, null, null, "处理未消耗订单",
                mapOf("totalCount" to purchases.size,
                      "currentUserCount" to currentUserPurchases.size))

            // 将过滤后的订单进行处理
            currentUserPurchases.forEach { purchase ->
                handlePurchase(purchase)
            }
        }
    }

}
