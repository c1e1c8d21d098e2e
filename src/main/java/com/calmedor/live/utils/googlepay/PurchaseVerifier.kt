/*
 * Sends a completed Google Play purchase to the backend for verification and turns the backend's
 * reply into logs, a toast and a boolean callback. verifyPurchase picks the product and user id,
 * serializes the purchase fields to JSON, logs the step and hands the JSON to performVerification.
 * That method runs VerifyGooglePurchaseAction inside scopeNet on the IO dispatcher.
 * handleVerificationResponse and reportKochavaEvent take the backend's ApiResponse, and the other
 * methods here do not call them; both treat a response code of "1" as success.
 */
package com.calmedor.live.utils.googlepay

import com.facebook.appevents.AppEventsLogger
import android.os.Bundle
import app.user2.ApiResponse
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNet
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.AnalyticsTracker
import com.calmedor.live.base.utils.JsonUtils
import app.compat.CompatHelper
import app.event3.ToastEvent
import kotlinx.coroutines.Dispatchers

/**
 * 购买验证器，处理与后端的验证交互
 */
class PurchaseVerifier(internal val logger: GooglePayLogger) {

    /**
     * 创建验证请求参数
     */
    private fun createVerificationParams(purchase: Purchase, userId: String): String {
        // A purchase with no products sends an empty productId, matching the id verifyPurchase
        // logs.
        return JsonUtils.toJson(mapOf(
            "packageName" to purchase.packageName,
            "productId" to purchase.products.getOrElse(0) { "" },
            "purchaseToken" to purchase.purchaseToken,
            "orderId" to purchase.orderId,
            "userId" to userId,
            "purchaseTime" to purchase.purchaseTime,
            "purchaseState" to purchase.purchaseState
        ))
    }

    /**
     * 处理验证响应
     */
    internal fun handleVerificationResponse(response: ApiResponse<CompatHelper>,productId: String, callback: ((Boolean) -> Unit)? = null) {
        // The code is compared as a string, so only exactly "1" is success; any other value takes
        // the failure branch.
        if (response.code == "1") {
            logger.log(productId,null, null,
                "内购验证成功",
                mapOf(
                    "traceId" to response.traceId,
                )
            )
            sendEvent(ToastEvent(R.string.purchase_success))
            callback?.invoke(true)
        } else {
            logger.log(productId,null, null,
                "内购验证失败: ${response.message}",
                mapOf(
                    "code" to response.code,
                    "traceId" to response.traceId
                )
            )
            // The failure toast shows the backend's message text directly.
            sendEvent(ToastEvent(response.message))
            callback?.invoke(false)
        }
    }

    /**
     * 执行验证操作
     */
    private fun performVerification(params: String,productId:String, callback: ((Boolean) -> Unit)? = null) {
        logger.log(productId,null, null, "开始内购验证")

        // Work runs on the IO dispatcher inside scopeNet; verifyPurchase returns at once, so the
        // outcome arrives only through callback.
        scopeNet(Dispatchers.IO) {
            VerifyGooglePurchaseAction(this@PurchaseVerifier, productId, callback, params)(this)
        }
    }

    /**
     * 验证购买
     * @param purchase 需要验证的购买记录
     * @param callback 验证完成后的回调，参数为验证是否成功
     */
    fun verifyPurchase(purchase: Purchase, callback: ((Boolean) -> Unit)? = null) {
        // 获取第一个产品ID
        val productId = purchase.products.getOrElse(0) { "" }
        // 优先使用购买记录中的账户ID，否则使用当前用户ID
        val userId = purchase.accountIdentifiers?.obfuscatedAccountId ?: UserSession.userId
        // The log records which user id was chosen, the account id from the purchase or the
        // session user.
        logger.log(productId,purchase.orderId, purchase.purchaseToken, "发送后端验证",mapOf("userId" to userId))
        val params = createVerificationParams(purchase, userId)
        performVerification(params,productId, callback)
    }

    /**
     * 上报充值完成事件
     */
    internal fun reportKochavaEvent(response: ApiResponse<CompatHelper>,productId: String) {
        // sm_status maps a "1" response to 1 and every other code to 2.
        AnalyticsTracker.send(
            "Recharge Complete",
            mapOf(
                "sm_status" to if (response.code == "1") 1 else 2,
                "sm_api_trace_id" to response.traceId,
                "sm_productId" to productId,
            )
        )

        // 上报到Facebook
        val fbLogger = AppEventsLogger.newLogger(Utils.getApp())
        val params = Bundle().apply {
            putString("fb_product_d", productId)
        }
        fbLogger.logEvent("fb_mobile_purchase", params)
        // Asks the SDK to send queued events now instead of waiting for its own batching.
        fbLogger.flush()
    }
}
