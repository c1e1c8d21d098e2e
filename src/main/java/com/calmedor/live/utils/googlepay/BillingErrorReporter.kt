/*
 * Turns a failed BillingResult into two outputs: a localized toast sent as a ToastEvent for the
 * user, and a Chinese text logged with product, order and token through GooglePayLogger.
 * handleError is the only public entry. It builds the log text from the caller's message plus
 * getErrorMessage, which sends the toast as a side effect while choosing the text.
 */
package com.calmedor.live.utils.googlepay

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.calmedor.live.R
import app.event3.ToastEvent
import com.drake.spannable.addSpan

/**
 * 内购错误报告器，负责处理错误并记录日志
 */
class BillingErrorReporter(private val logger: GooglePayLogger) {

    /**
     * 根据错误码生成错误消息
     */
    private fun getErrorMessage(responseCode: Int): String {
        // Every branch, including the fallback, both sends a toast and returns the log text, so
        // each call shows the user exactly one toast.
        return when (responseCode) {
            BillingClient.BillingResponseCode.ERROR -> {
                sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_error_unknown)))
                "未知错误"
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_error_user_canceled)))
                "用户取消支付"
            }
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_error_service_unavailable)))
                "服务不可用（网络问题）"
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_error_billing_unavailable)))
                "计费服务不可用（设备或市场问题）"
            }
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_error_item_unavailable)))
                "商品不可用"
            }
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_error_not_owned)))
                "商品未拥有"
            }
           BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
               sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_error_already_owned)))
                "商品已拥有"
            }
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_error_unsupported_device)))
                "功能不支持"
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_error_service_disconnected)))
                "服务断开"
            }
            BillingClient.BillingResponseCode.NETWORK_ERROR -> {
                sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_error_network)))
                "网络错误"
            }
            // DEVELOPER_ERROR shows the generic toast rather than a specific one, while the log
            // text still names the error.
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_error_generic)))
                "开发者调用错误"
            }
            else -> {
                // Unlisted codes, such as OK, pass the numeric code to the string resource as its
                // format argument.
                sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_error_other,responseCode.toString() )))
                "未知响应码 $responseCode"
            }
        }
    }

    /**
     * 处理内购错误并生成错误消息
     */
    fun handleError(productId: String? = null, orderId: String? = null,purchaseToken: String? = null,billingResult: BillingResult?,message: String) {
        // A null result returns before any toast or log entry is produced.
        if (billingResult == null) return
        // For example, message "查询" with USER_CANCELED gives "查询：用户取消支付".
        val errorMessage = message+ "："+getErrorMessage(billingResult.responseCode)
        if (billingResult.debugMessage.isNotBlank()) {
            errorMessage.addSpan("(" + billingResult.debugMessage + ")")
        }
        // productId, orderId and purchaseToken default to null and are passed to the logger as
        // given.
        logger.log(productId, orderId, purchaseToken, errorMessage)
    }
}
