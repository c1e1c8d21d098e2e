/*
 * Asks the server to cancel the account, then runs the callback, shows a toast, and leaves the IM
 * group before logging out of IM.
 */
package com.calmedor.live.modules.setting.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import com.calmedor.live.utils.ImManager
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.destroyAccount(callback: () -> Unit) {
    Post<Any>("/index/cancelAccount").await()

    callback.invoke()
    sendEvent(ToastEvent(R.string.destroy_account_success))
    ImManager.quitGroup()
    ImManager.logout()
}
