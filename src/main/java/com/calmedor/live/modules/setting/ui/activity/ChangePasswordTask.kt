/*
 * Submits a new password, adding the old one only when a password is already set, then toasts,
 * marks a password as set, posts a LegacyHelper event and closes the screen.
 */
package com.calmedor.live.modules.setting.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope
import app.legacy.LegacyHelper

internal suspend fun CoroutineScope.changePassword(password: String, activity: PasswordActivity) {
    Post<Any>("/index/modify_password") {
        param("new_pwd", password)
        if (UserSession.hasPass == 1) {
            param("old_pwd", activity.binding.mOriginalPassword.text.toString().trim())
        }
    }.await()

    // This check runs before hasPass is set to 1 below, so setting a first password shows the
    // setting message rather than the change message.
    if (UserSession.hasPass == 1) {
        sendEvent(ToastEvent(R.string.change_success))
    } else {
        sendEvent(ToastEvent(R.string.setting_success))
    }
    UserSession.hasPass = 1
    sendEvent(LegacyHelper())
    activity.finish()
}
