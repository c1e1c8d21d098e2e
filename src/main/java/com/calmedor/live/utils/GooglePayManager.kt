/*
 * Wraps Google Play Billing for the app. init creates a connection manager that receives every
 * purchase callback. Each time that manager reports a connection, initializeProcessors builds the
 * purchase processor, order processor and poller from its billing client, and polling starts. pay
 * hands a purchase to the purchase processor, and results return through purchasesUpdatedListener,
 * which launches a coroutine per matching purchase for the order processor and schedules a later
 * switch to normal polling. Until the first connection these components are null, so pay only
 * shows a toast, and destroy cancels pending work and cleans up each component.
 */
package com.calmedor.live.utils

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.db.DatabaseProvider
import com.calmedor.live.utils.googlepay.BillingConnectionManager
import com.calmedor.live.utils.googlepay.BillingErrorReporter
import com.calmedor.live.utils.googlepay.GooglePayLogger
import com.calmedor.live.utils.googlepay.GooglePayManager
import com.calmedor.live.utils.googlepay.OrderProcessor
import com.calmedor.live.utils.googlepay.PurchasePoller
import com.calmedor.live.utils.googlepay.PurchaseVerifier
import app.event3.ToastEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Google Pay管理类
 * 整合连接管理、订单处理、轮询等模块
 * 提供统一的支付接口
 */
class GooglePayManager @Inject constructor(private val dbManage: DatabaseProvider) {

    companion object {
        const val TAG = "GooglePay"
    }
    
    /**
     * This single logger is passed to the error reporter, the verifier and every processor built
     * later, so all billing logs share one sink.
     */
    private val logger = GooglePayLogger()
    private val errorHandler = BillingErrorReporter(logger)
    private val verificationService = PurchaseVerifier(logger)
    /**
     * SupervisorJob keeps one failing handlePurchase coroutine from cancelling the others on this
     * scope, and Dispatchers.Main runs them on the main thread; after destroy cancels the scope,
     * later launches on it do not run.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    
    // 核心组件
    private var connectionManager: BillingConnectionManager? = null
    /**
     * These stay null until the connection first reports true, and are replaced with new instances
     * on every later true report, because initializeProcessors runs each time.
     */
    private var orderProcessor: OrderProcessor? = null
    private var pollingManager: PurchasePoller? = null
    private var purchaseProcessor: GooglePayManager? = null
    
    // Handler 用于延迟切换到常规轮询
    private var switchToNormalPollingHandler: Handler? = null
    
    // 购买回调
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchasesList ->
        purchaseProcessor!!.resetPurchaseState()
        // The purchase processor's state has already been reset on the line above, whatever the
        // outcome; this entry logs the raw callback, including each purchase's account id.
        logger.log(
            message = "收到Google Play购买回调",
            params = mapOf(
                "responseCode" to billingResult.responseCode,
                "debugMessage" to billingResult.debugMessage,
                "purchaseCount" to (purchasesList?.size ?: 0),
                "purchasesList" to (purchasesList?.map { purchase ->
                    mapOf(
                        "orderId" to purchase.orderId,
                        "productId" to (purchase.products.getOrNull(0) ?: ""),
                        "purchaseState" to purchase.purchaseState,
                        "isAcknowledged" to purchase.isAcknowledged,
                        "purchaseTime" to purchase.purchaseTime,
                        "userId" to purchase.accountIdentifiers?.obfuscatedAccountId
                    )
                } ?: emptyList())
            )
        )
        // Only an OK result goes on to order handling; any other response code is logged and
        // passed to the error reporter instead.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // 购买成功，处理所有购买记录（并发处理）
            if (purchasesList.isNullOrEmpty()) {
                logger.log(
                    message = "购买成功但订单列表为空"
                )
                // An OK result with no purchases returns here, so polling time is neither recorded
                // nor rescheduled.
                return@PurchasesUpdatedListener
            }
            
            logger.log(
                message = "购买回调成功，开始处理订单",
                params = mapOf(
                    "orderCount" to purchasesList.size,
                    "orders" to purchasesList.map { purchase ->
                        "${purchase.orderId}:${purchase.products.getOrNull(0)}"
                    }
                )
            )
            
            // 为每个购买记录创建并发处理任务
            purchasesList.forEach { purchase ->
                // 只处理当前用户的订单
                val orderUserId = purchase.accountIdentifiers?.obfuscatedAccountId
                logger.log(
                    message = "处理单个订单",
                    params = mapOf(
                        "orderId" to purchase.orderId,
                        "productId" to (purchase.products.getOrNull(0) ?: ""),
                        "userId" to orderUserId,
                        "currentUser" to UserSession.userId,
                        "isCurrentUser" to (orderUserId == null || orderUserId == UserSession.userId)
                    )
                )
                
                // 如果 orderUserId 为 null，也处理
                if (orderUserId == null || orderUserId == UserSession.userId) {
                    // A purchase with no account id is handled as well; for example, id "42" with
                    // UserSession.userId "42" is launched, while "7" is skipped. Each purchase
                    // gets its own launch, and none waits for an earlier one's result here.
                    coroutineScope.launch {
                        orderProcessor!!.handlePurchase(purchase)
                    }
                } else {
                    // Other users' purchases are only logged; nothing in this file handles or
                    // acknowledges them.
                    logger.log(
                        message = "跳过其他用户订单",
                        params = mapOf(
                            "orderId" to purchase.orderId,
                            "orderUserId" to orderUserId,
                            "currentUserId" to UserSession.userId
                        )
                    )
                }
            }
            
            // 记录购买完成时间并检查轮询状态
            if (pollingManager != null) {
                // The time is recorded before the pending switch is cleared, so each new purchase
                // restarts the 60-second wait; purchases at 0 s and 30 s lead to normal polling at
                // about 90 s, not 60 s.
                pollingManager!!.recordPurchaseTime()
                
                // 取消之前的延迟任务（如果有）
                switchToNormalPollingHandler?.removeCallbacksAndMessages(null)
                
                // 如果当前没有在常规轮询，设置延迟启动
                if (!pollingManager!!.isNormalPolling()) {
                    logger.log(
                        message = "设置延迟启动常规轮询",
                        params = mapOf("delaySeconds" to 60)
                    )
                    // The handler is null before init and after destroy, and in that case no
                    // switch to normal polling is scheduled.
                    if (switchToNormalPollingHandler != null) {
                        switchToNormalPollingHandler?.postDelayed({
                            logger.log(message = "延迟时间到，启动常规轮询")
                            // This runs on the main looper, so it shares a thread with the
                            // coroutines launched above.
                            pollingManager!!.startNormalPolling()
                        }, 60_000) // 60秒
                    }
                } else {
                    logger.log(
                        message = "已在常规轮询中，跳过延迟启动"
                    )
                }
            }
            
        } else {
            // 购买失败
            logger.log(
                message = "购买失败",
                params = mapOf(
                    "responseCode" to billingResult.responseCode,
                    "debugMessage" to billingResult.debugMessage
                )
            )
            
            // 使用错误处理器上报
            errorHandler.handleError(
                billingResult = billingResult,
                message = "购买失败"
            )
        }
    }
    
    /**
     * 初始化处理器
     */
    private fun initializeProcessors() {
        try {
            // Without a billing client this returns early, leaving the processors as they were,
            // either null or from the previous connection.
            val billingClient = connectionManager!!.getBillingClient() ?: return
            
            // 创建购买处理器
            purchaseProcessor = GooglePayManager(
                billingClient = billingClient,
                errorHandler = errorHandler,
                logger = logger
            )
            
            // 创建订单处理器 - 使用数据库管理器获取 DAO
            val orderDao = dbManage.db.verifiedOrderDao()
            // Verified orders are stored through the DAO from the injected database provider.
            orderProcessor = OrderProcessor(verificationService, logger, orderDao)
            
            // 创建轮询管理器
            pollingManager = PurchasePoller(
                billingClient = billingClient,
                orderProcessor = orderProcessor!!,
                logger = logger
            )
            
        } catch (e: Exception) {
            // Because the exception is only logged, some processors may already be replaced while
            // others are still null or old.
            logger.log(
                message = "初始化处理器异常: ${e.message}"
            )
        }
    }
    
    /**
     * 销毁资源
     */
    fun destroy() {
        // Each step is reached only if the ones before it did not throw, because any exception
        // skips the rest of the cleanup.
        try {
            // 清理延迟任务
            switchToNormalPollingHandler?.removeCallbacksAndMessages(null)
            switchToNormalPollingHandler = null
            
            // The scope is not recreated by init, so purchase callbacks received after this point
            // cannot launch order handling.
            coroutineScope.cancel()
            connectionManager?.cleanup()
            pollingManager?.cleanup()
            orderProcessor?.cleanup()
            purchaseProcessor?.cleanup()
            logger.log(message = "GooglePayManage已销毁")
        } catch (_: Exception) {
            // 静默处理销毁异常
        }
    }
    
    /**
     * 初始化Google Play连接
     */
    fun init() {
        try {
            logger.log(message = "GooglePayManage初始化")
            
            // 初始化 Handler
            switchToNormalPollingHandler = Handler(Looper.getMainLooper())
            
            // Passing the listener here routes every purchase result from the billing client to
            // purchasesUpdatedListener.
            connectionManager = BillingConnectionManager(purchasesUpdatedListener)
            // The callback can run more than once; each true rebuilds all processors and restarts
            // polling, and each false stops the current poller.
            connectionManager!!.onConnectionStateChanged = { connected ->
                if (connected) {
                    initializeProcessors()
                    // 连接建立后立即启动轮询
                    pollingManager!!.startPollingAfterConnection()
                } else {
                    pollingManager!!.stopPolling()
                }
            }
            // initialize runs last, so the state callback is already set before any connection
            // event can arrive.
            connectionManager!!.initialize()
        } catch (e: Exception) {
            // On failure the error is logged and a toast event is sent; connectionManager may
            // still be null, so a later preConnect tries again.
            logger.log(
                message = "GooglePayManage初始化异常: ${e.message}"
            )
            
            // 初始化失败也上报
            sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_init_failed)))
        }
    }
    
    /**
     * 发起购买
     * @param activity Activity上下文
     * @param androidGoodsId Google Play商品ID
     * @param serverOrderId 服务端订单ID
     */
    fun pay(activity: FragmentActivity, androidGoodsId: String, serverOrderId: String) {
        // The processor exists only after a connection has been reported, so calling pay before
        // that only shows the not-initialized toast.
        if (purchaseProcessor == null) {
            sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_service_not_initialized)))
            return
        }
        
        purchaseProcessor!!.startPurchase(activity, androidGoodsId, serverOrderId)
    }
    
    /**
     * 预连接（提前初始化）
     * 如果连接管理器尚未创建，则调用init初始化
     */
    fun preConnect() {
        // Once init has created the connection manager, repeated calls do nothing, which avoids a
        // second billing connection.
        if (connectionManager == null) {
            init()
        }
    }
}
