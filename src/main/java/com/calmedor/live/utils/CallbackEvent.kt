/*
 * Sends a pre-check request and, if the response has a user, copies auth flags and account fields
 * into UserSession. It then either opens the certification dialog or runs the callback and clears
 * CertificationHelper.activityRef.
 */
package com.calmedor.live.utils

import com.drake.net.Post
import com.calmedor.live.base.constants.UserSession
import kotlinx.coroutines.coroutineScope
import app.live.model.UserVerification

suspend fun CallbackEvent(callback: (() -> Unit)?) {
    coroutineScope {
        val data = Post<UserVerification?>("/anchor/certification_pre_check").await()
        // A null response or a null user skips everything below, including the callback.
        data?.let { info ->
            info.user?.let { user ->
                UserSession.isFaceAuth = CertificationHelper.toAuthStatus(info.aiFaceRequired)
                UserSession.isBindPhone = CertificationHelper.toAuthStatus(info.phoneBound)
                UserSession.hasPass = CertificationHelper.toAuthStatus(info.passwordSet)
                UserSession.phone = user.phone
                UserSession.role = user.role
                UserSession.guildId = user.guildId
                // 0 不需要认证 1 需要
                if(info.verificationRequired == 1){
                    CertificationHelper.openCertificationDialog(info)
                }else{
                    // The callback runs only when verificationRequired is not 1.
                    callback?.invoke()
                    CertificationHelper.activityRef?.clear()
                }
            }
        }
    }

}
