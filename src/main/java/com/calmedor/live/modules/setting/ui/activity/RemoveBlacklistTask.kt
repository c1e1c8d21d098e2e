/*
 * Removes a user from the blacklist on the server, shows a success toast, then runs the optional
 * callback.
 */
package com.calmedor.live.modules.setting.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.removeBlacklist(userId: String, callback: (() -> Unit)?) {
    Post<Any>("/user/cancel_black") {
        param("from_uid", userId)
    }.await()
    sendEvent(ToastEvent(R.string.common_remove_success))
    // When the callback is null it is skipped, but the toast above has already been shown.
    callback?.invoke()
}
