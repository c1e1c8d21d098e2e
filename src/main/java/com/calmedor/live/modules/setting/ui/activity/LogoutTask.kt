/*
 * Posts a logout request, then runs the callback and leaves the IM group before logging out of IM.
 */
package com.calmedor.live.modules.setting.ui.activity

import com.drake.net.Post
import com.calmedor.live.utils.ImManager
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.logout(callback: () -> Unit) {
    Post<Any>("/index/logout").await()
    callback.invoke()
    ImManager.quitGroup()
    ImManager.logout()
}
