/*
 * Polls the billing client for in-app purchases on a timer and hands those in the purchased state
 * to the order processor. The mode field selects one of three states: no timer, a 10-second timer
 * or a 300-second timer. Each start method cancels the previous timer before it creates a new one.
 * Call recordPurchaseTime before the connection is ready and startPollingAfterConnection once it
 * is. That way a purchase made under 30 seconds earlier gets fast polling. After cleanup cancels
 * the scope, further launches in it do not run.
 */
package com.calmedor.live.utils.googlepay

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.drake.net.time.Interval
import com.calmedor.live.base.constants.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * 轮询管理器
 *
 * 负责管理快速轮询和常规轮询，定时查询未消耗的订单
 *
 */
class PurchasePoller(
    private val billingClient: BillingClient,
    private val orderProcessor: OrderProcessor,
    private val logger: GooglePayLogger
) {
    /**
     * Current timer, replaced on every mode change and null after stopPolling.
     */
    private var interval: Interval? = null
    /**
     * Epoch milliseconds; while it is still 0 the elapsed time is huge, so
     * startPollingAfterConnection picks normal polling.
     */
    private var lastPurchaseTime = 0L

    /**
     * Start methods check this field to skip duplicates; stopPolling resets it to NONE.
     */
    private var currentPollingMode = SpeedMode.NONE
    /**
     * Runs on the main thread; SupervisorJob keeps one failed processing job from cancelling the
     * others.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * 记录购买完成时间，等待连接就绪后启动轮询
     */
    fun recordPurchaseTime() {
        lastPurchaseTime = System.currentTimeMillis()
        logger.log("记录购买完成时间，等待延迟启动轮询")
    }

    /**
     * 连接就绪后启动轮询
     * 距上次购买不足 30 秒时使用快速轮询，否则使用常规轮询
     */
    fun startPollingAfterConnection() {
        // Example: a purchase recorded 12 000 ms ago gives 12 000 < 30 000, so fast polling
        // starts.
        val timeSincePurchase = System.currentTimeMillis() - lastPurchaseTime

        // Any running mode returns here, normal included, so this path never switches normal to
        // fast; onPurchaseCompleted does that.
        if (currentPollingMode != SpeedMode.NONE) {
            logger.log("轮询已启动，跳过重复启动: mode=$currentPollingMode")
            return
        }

        if(timeSincePurchase < 30 * 1000){
            startFastPolling()
        }else{
            startNormalPolling()
        }
    }

    /**
     * 启动快速轮询（每 10 秒一次）
     */
    fun startFastPolling() {
        // 如果已经是快速轮询模式，跳过
        if (currentPollingMode == SpeedMode.FAST) {
            logger.log("快速轮询已启动，跳过")
            return
        }

        // The old timer must be cancelled before its reference is overwritten, or it would keep
        // firing unreachable.
        stopPolling()
        currentPollingMode = SpeedMode.FAST
        logger.log("启动快速轮询模式")
        // Ticks while the client is not ready are skipped, not queued.
        interval = Interval(10L, TimeUnit.SECONDS).subscribe{
            if (billingClient.isReady) {
                queryPurchases()
            }
        }.start()
    }

    /**
     * 启动常规轮询（每 300 秒一次）
     */
    fun startNormalPolling() {
        // 如果已经是常规轮询模式，跳过
        if (currentPollingMode == SpeedMode.NORMAL) {
            logger.log("常规轮询已启动，跳过")
            return
        }

        stopPolling()
        currentPollingMode = SpeedMode.NORMAL
        logger.log("启动常规轮询模式")
        interval = Interval(300L, TimeUnit.SECONDS).subscribe {
            if (billingClient.isReady) {
                queryPurchases()
            }
        }.start()
    }

    /**
     * 停止轮询
     */
    fun stopPolling() {
        interval?.let {
            it.cancel()
        }
        interval = null
        currentPollingMode = SpeedMode.NONE
    }

    /**
     * 购买完成后启动快速轮询
     */
    fun onPurchaseCompleted() {
        // Updating the time here lets a later startPollingAfterConnection see a recent purchase.
        lastPurchaseTime = System.currentTimeMillis()

        // 如果当前不是快速轮询模式，立即启动快速轮询
        if (currentPollingMode != SpeedMode.FAST) {
            startFastPolling()
        }
    }

    /**
     * 检查是否处于轮询状态
     */
    fun isPolling(): Boolean = currentPollingMode != SpeedMode.NONE

    /**
     * 检查是否处于快速轮询状态
     */
    fun isFastPolling(): Boolean = currentPollingMode == SpeedMode.FAST

    /**
     * 检查是否处于常规轮询状态
     */
    fun isNormalPolling(): Boolean = currentPollingMode == SpeedMode.NORMAL

    /**
     * 查询购买记录（轮询用）
     */
    private fun queryPurchases() {
        val token = UserSession.token
        // Without a session token nothing is queried.
        if (token.isBlank()) {
            return
        }
        
        try {
            // 获取 INAPP 订单
            val inAppParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            
            // The result arrives through the callback, so the try only covers building and issuing
            // the request.
            billingClient.queryPurchasesAsync(inAppParams) { billingResult, purchasesList ->
                handleQueryResult(billingResult, purchasesList)
            }
        } catch (e: Exception) {
            logger.log("查询购买记录异常: ${e.message}")
        }
    }

    /**
     * 清理资源
     * 取消所有协程和资源占用
     */
    fun cleanup() {
        // After the scope is cancelled, this poller can no longer process orders.
        stopPolling()
        // 取消协程作用域
        coroutineScope.cancel()
    }

    /**
     * 处理查询购买记录结果
     */
    private fun handleQueryResult(tz: BillingResult, list: List<Purchase>) {
        if (tz.responseCode == BillingClient.BillingResponseCode.OK) {
            if (list.isNotEmpty()) {
                logger.log("Google 历史订单查询成功", mapOf("size" to list.size))
            }

            // 过滤出已购买的订单
            val unconsumedPurchases = list.filter { 
                // Pending purchases are dropped; acknowledged and unacknowledged purchased orders
                // both pass.
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }

            
            if (unconsumedPurchases.isNotEmpty()) {
                val acknowledgedCount = unconsumedPurchases.count { it.isAcknowledged }
                val unacknowledgedCount = unconsumedPurchases.size - acknowledgedCount
                logger.log("发现未消耗订单", mapOf(
                    "totalCount" to unconsumedPurchases.size,
                    "acknowledgedCount" to acknowledgedCount,
                    "unacknowledgedCount" to unacknowledgedCount
                ))
                // 在轮询器的协程作用域中处理订单
                coroutineScope.launch {
                    orderProcessor.processUnconsumedPurchases(unconsumedPurchases)
                }
            }
        } else {
            logger.log("Google 历史订单查询失败", mapOf(
                "responseCode" to tz.responseCode,
            ))
        }
    }

}
