/*
 * Sends a purchase for server-side verification. It loads an RSA public key from assets, encrypts
 * paramsStr with it, and posts the ciphertext as the certificate parameter to the verify endpoint.
 * The response goes first to the verifier's Kochava reporting and then to its result handler,
 * which also receives onSuccess. A missing key or any thrown error ends with onSuccess(false), and
 * thrown errors also show a failure toast.
 */
package com.calmedor.live.utils.googlepay

import app.user2.ApiResponse
import app.compat.CompatHelper
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import com.calmedor.live.utils.RsaUtils
import kotlinx.coroutines.CoroutineScope
import app.event3.ToastEvent

/**
 * 验证Google Play内购函数
 */
class VerifyGooglePurchaseAction(
    private val verifier: PurchaseVerifier,
    private val productId: String,
    private val onSuccess: ((Boolean) -> Unit)? = null,
    private val paramsStr:String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val app = Utils.getApp()
            val publicKey = RsaUtils.loadPublicKeyStringFromAssets(app)
            // Without a key, no request is sent, and the callback gets false without a toast.
            if (publicKey == null) {
                verifier.logger.log(productId, message = "加载公钥失败")
                onSuccess?.invoke(false)
                return
            }
            var result= RsaUtils.publicEncrypt(paramsStr,publicKey)
            verifier.logger.log(productId, message = "加密参数完成")
            val response = scope.Post<ApiResponse<CompatHelper>>("/pay/googlePlayVerify") {
                param("certificate", result)
            }.await()
            verifier.reportKochavaEvent(response, productId)
            verifier.handleVerificationResponse(response, productId, onSuccess)
        } catch (e: Throwable) {
            verifier.logger.log(productId, message = "内购验证异常: ${e.message}")
            sendEvent(ToastEvent(StringUtils.getString(R.string.google_pay_verification_failed)))
            onSuccess?.invoke(false)
        }
    }
}
