/*
 * Runs a one-shot Google Play in-app purchase for an order the server has already created.
 * startPurchase rejects overlapping or premature calls. queryProductDetails then looks up the
 * INAPP product asynchronously behind a loading bubble the user cannot dismiss. launchBillingFlow
 * opens the Play purchase screen, tagged with the user id and the server order id. The three steps
 * share the volatile isPurchasing flag and a weak Activity reference, both set in startPurchase.
 * Every failure after the flag is set clears it through resetPurchaseState; after a successful
 * launch it stays set until resetPurchaseState or cleanup is called.
 */
package com.calmedor.live.utils.googlepay

import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.tooltip.dialog.BubbleDialog
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import app.event3.ToastEvent
import com.drake.net.NetConfig
import java.lang.ref.WeakReference

/**
 * Google 支付管理器
 */
class GooglePayManager(
    private val billingClient: BillingClient,
    private val errorHandler: BillingErrorReporter,
    private val logger: GooglePayLogger
) {
    // 支付状态标志
    @Volatile
    private var isPurchasing = false

    // 当前 Activity 的弱引用
    private var activityRef: WeakReference<FragmentActivity>? = null

    /**
     * 检查并开始购买流程
     */
    fun startPurchase(activity: FragmentActivity, androidGoodsId: String, serverOrderId: String) {
        // Logged before any guard, so rejected and failed attempts leave a record of the flag and
        // client state too.
        logger.log(message = "开始启动购买流程", data = mapOf(
            "productId" to androidGoodsId,
            "serverOrderId" to serverOrderId,
            "isPurchasing" to isPurchasing,
            "billingClientReady" to billingClient.isReady,
            "activityName" to activity.javaClass.simpleName
        ))

        // This try covers only the synchronous part; the query callback runs later, outside it, so
        // the later steps catch their own exceptions.
        try {
            // 保存 Activity 引用
            activityRef = WeakReference(activity)

            // 检查支付状态
            if (isPurchasing) {
                // A duplicate call returns without touching the flag, so the purchase already in
                // flight keeps it. The Activity reference has still been replaced just above, so
                // the pending flow launches on this call's Activity.
                logger.log(message = "购买进行中，跳过重复请求", data = mapOf(
                    "productId" to androidGoodsId
                ))
                sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_purchasing_in_progress)))
                return
            }

            // 检查 BillingClient 是否就绪
            if (!billingClient.isReady) {
                // Returns before the flag is set, so nothing needs resetting and a later call can
                // succeed once the client connects.
                logger.log(message = "BillingClient未就绪，无法启动购买", data = mapOf(
                    "productId" to androidGoodsId,
                    "billingClientReady" to billingClient.isReady
                ))
                sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_service_connecting)))
                return
            }

            // 设置支付状态
            isPurchasing = true

            // From here on, every exit path must call resetPurchaseState, or all later purchases
            // are refused as duplicates.
            logger.log(message = "设置购买状态为进行中，开始查询商品", data = mapOf(
                "productId" to androidGoodsId
            ))
            
            sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_starting_payment)))

            // 开始支付流程
            queryProductDetails(androidGoodsId) { productDetails ->
                launchBillingFlow(productDetails, serverOrderId)
            }

        } catch (e: Exception) {
            logger.log(message = "启动购买异常", data = mapOf(
                "productId" to androidGoodsId,
                "serverOrderId" to serverOrderId,
                "error" to e.message,
                "stackTrace" to e.stackTraceToString()
            ))
            // The flag is cleared before the toast, so the user can retry at once.
            resetPurchaseState()
            sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_start_payment_failed)))
        }
    }

    /**
     * 查询商品详情
     */
    private fun queryProductDetails(androidGoodsId: String, onSuccess: (ProductDetails) -> Unit) {
        // 检查Activity是否仍然有效
        val activity = activityRef?.get()
        // The reference is weak, so the Activity can be gone; a finishing Activity also cannot
        // host the loading dialog or the purchase screen.
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            logger.log(message = "Activity已销毁，取消商品查询", data = mapOf(
                "productId" to androidGoodsId
            ))
            resetPurchaseState()
            return
        }

        try {
            // 显示加载框
            val hub = BubbleDialog(activity, NetConfig.app.getString(R.string.net_loading))
            // Not cancelable, so only the query callback below removes the bubble.
            hub.setCancelable(false)
            hub.show()

            // 构建查询参数
            val queryProductDetailsParams = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(androidGoodsId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            // Exactly one product id is requested, so index 0 in the callback is that product.
            val productList = listOf(queryProductDetailsParams)
            val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

            // The callback captures the strong local activity and hub, so it can still dismiss and
            // check them after the call returns.
            billingClient.queryProductDetailsAsync(params) { billingResult, queryProductDetailsResult ->
                // 关闭加载框
                try {
                    // Dismissing is skipped for a dead Activity, and any throw is only logged, so
                    // the result handling below always runs.
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        hub.dismiss()
                    }
                } catch (e: Exception) {
                    logger.log(message = "关闭加载框异常", data = mapOf(
                        "error" to e.message
                    ))
                }

                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val productDetailsList = queryProductDetailsResult
                    // An OK response with no products only logs and clears the flag. Unlike the
                    // non-OK branch, it sends no error report and no toast.
                    if (productDetailsList.isNotEmpty()) {
                        logger.log(message = "查询 Google 商品成功", data = mapOf(
                            "productId" to androidGoodsId
                        ))
                        onSuccess(productDetailsList[0])
                    } else {
                        resetPurchaseState()
                        logger.log(message = "商品列表为空", data = mapOf(
                            "productId" to androidGoodsId
                        ))
                    }
                } else {
                    resetPurchaseState()
                    errorHandler.handleError(
                        productId = androidGoodsId,
                        billingResult = billingResult,
                        message = "查询 Google 商品失败"
                    )
                }
            }
        } catch (e: Exception) {
            // Catches failures while building the query or showing the bubble, not failures inside
            // the async callback.
            logger.log(message = "查询商品详情异常", data = mapOf(
                "productId" to androidGoodsId,
                "error" to e.message
            ))
            resetPurchaseState()
            sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_query_product_failed)))
        }
    }

    /**
     * 启动支付流程
     */
    private fun launchBillingFlow(productDetails: ProductDetails, serverOrderId: String) {
        // 检查Activity是否仍然有效
        val activity = activityRef?.get()
        // Checked again because this runs from the query callback, by which time the Activity may
        // have been closed or collected.
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            logger.log(message = "Activity已销毁，无法启动购买流程", data = mapOf(
                "productId" to productDetails.productId,
                "serverOrderId" to serverOrderId,
                "activityNull" to (activity == null),
                "activityDestroyed" to (activity?.isDestroyed ?: false),
                "activityFinishing" to (activity?.isFinishing ?: false)
            ))
            resetPurchaseState()
            return
        }

        try {
            val userId = UserSession.userId

            // 记录关键的支付启动信息
            logger.log(message = "准备启动Google支付流程", data = mapOf(
                "productId" to productDetails.productId,
                "serverOrderId" to serverOrderId,
                "userId" to userId,
                "productPrice" to productDetails.oneTimePurchaseOfferDetails?.formattedPrice,
                "activityName" to activity.javaClass.simpleName
            ))

            // 不使用订阅选项
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()
            )
            
            // The user id and server order id travel with the purchase as its account and profile
            // identifiers, so the resulting purchase can be tied back to the server order.
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(userId)  // 设置用户ID
                .setObfuscatedProfileId(serverOrderId)  // 设置服务器订单ID
                .build()

            logger.log(message = "调用launchBillingFlow启动支付界面", data = mapOf(
                "productId" to productDetails.productId,
                "obfuscatedAccountId" to userId,
                "obfuscatedProfileId" to serverOrderId
            ))

            // Only whether the purchase screen opened is returned here. The purchase result itself
            // arrives through the listener the BillingClient was built with.
            val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams)
            
            logger.log(message = "launchBillingFlow调用完成", data = mapOf(
                "productId" to productDetails.productId,
                "responseCode" to responseCode.responseCode,
                "debugMessage" to responseCode.debugMessage
            ))
            
            if (responseCode.responseCode != BillingClient.BillingResponseCode.OK) {
                logger.log(message = "购买流程启动失败", data = mapOf(
                    "productId" to productDetails.productId,
                    "responseCode" to responseCode.responseCode,
                    "debugMessage" to responseCode.debugMessage
                ))
                resetPurchaseState()
                errorHandler.handleError(billingResult = responseCode, message = "购买流程启动失败")
            } else {
                // The flag deliberately stays set here, blocking new purchases while the Play
                // screen is open.
                logger.log(message = "购买流程启动成功，等待用户操作", data = mapOf(
                    "productId" to productDetails.productId,
                    "userId" to userId,
                    "serverOrderId" to serverOrderId
                ))
            }

        } catch (e: Exception) {
            logger.log(message = "启动购买流程异常", data = mapOf(
                "productId" to productDetails.productId,
                "serverOrderId" to serverOrderId,
                "error" to e.message,
                "stackTrace" to e.stackTraceToString()
            ))
            resetPurchaseState()
            sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_launch_purchase_failed)))
        }
    }

    /**
     * 清理资源
     */
    fun cleanup() {
        // 清理Activity引用
        activityRef?.clear()
        // Nulling the field as well as clearing it makes both later steps take their Activity-gone
        // branch if a query is still pending.
        activityRef = null

        // 重置支付状态
        resetPurchaseState()
    }

    /**
     * 重置购买状态
     */
    @Synchronized
    fun resetPurchaseState() {
        // Synchronized on the manager, while the volatile field makes the reset visible to
        // startPurchase on any thread.
        isPurchasing = false
    }
}
