/*
 * Passes Facebook login outcomes on to the app. Every outcome dismisses the loading dialog first.
 * Success then passes the access token string to callback, cancel shows a cancel toast, and errors
 * are sent to analytics and shown as a toast.
 */
package com.calmedor.live.utils

import com.drake.channel.sendEvent
import com.facebook.AccessToken
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.calmedor.live.R
import com.calmedor.live.base.utils.AnalyticsTracker
import com.calmedor.live.common.dialog.LoadingDialog

class FacebookLoginCallback(
    private val dialog: LoadingDialog,
    private val callback: (String) -> Unit
) : FacebookCallback<LoginResult> {

    override fun onSuccess(loginResult: LoginResult) {
        dialog.dismiss()
        // Only the token string reaches the callback, never the rest of LoginResult.
        val token = loginResult.accessToken.token
        callback(token)
    }

    override fun onCancel() {
        dialog.dismiss()
        sendEvent(app.event3.ToastEvent(R.string.cancel_login_tips))
    }

    override fun onError(error: FacebookException) {
        // The failure is reported with sm_status 2 before the dialog is dismissed, and the
        // exception message is put into sm_error_reason.
        AnalyticsTracker.send("Field OpenId", mapOf(
            "sm_platform" to "facebook",
            "sm_status" to 2,
            "sm_error_reason" to "获取失败: ${error.message}"
        ))
        dialog.dismiss()
        // For FacebookAuthorizationException errors, any current access token is logged out and a fixed tip is shown.
        // Other errors show the raw message.
        if (error is FacebookAuthorizationException) {
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut()
            }
            sendEvent(app.event3.ToastEvent(R.string.facebook_login_tips))
        } else {
            // error.message may be null here, so the toast event can receive a null text.
            sendEvent(app.event3.ToastEvent(error.message))
        }
    }
}
