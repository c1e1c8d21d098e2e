/*
 * Mutes a user in a room from the user card dialog. It posts the ban request and waits for it,
 * then shows a success toast, swaps the card's menu entry from ban to unban, and broadcasts a
 * refresh event. If the request fails, await throws and none of the later steps run.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import com.calmedor.live.app.api.addParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.chat.model2.UserInfoModel
import events.RefreshEvent
import app.event3.ToastEvent

object BanSpeakCoroutine {

    suspend fun CoroutineScope.banSpeak(dialog: UserCardDialog, roomId: String, uId: String) {
        val requestParam: com.drake.net.request.BodyRequest.() -> Unit = { buildBanSpeakRequest(roomId, uId) }
        Post<Any?>("/room/banSpeak", null, requestParam).await()
        sendEvent(ToastEvent(R.string.successfully_muted))
        dialog.vmUserDetails.updateData { updateBanSpeakMenu(it) }
        sendEvent(RefreshEvent())
    }

    private fun com.drake.net.request.BodyRequest.buildBanSpeakRequest(roomId: String, uId: String) {
        this.param("room_id", roomId)
        addParams("user_id", uId, 0, "ban_speak_expire", this)
    }

    // 将菜单中的“禁言”切换为“解除禁言”
    private fun updateBanSpeakMenu(menuConfig: UserInfoModel) {
        // Builds a new list and assigns it back to the model, adding before removing, e.g.
        // [ban_speak, report] becomes [ban_speak, report, un_ban_speak] and then [report,
        // un_ban_speak]; remove drops only the first ban_speak.
        val newMenu = ArrayList(menuConfig.menu).apply {
            if (!contains("un_ban_speak")) {
                add("un_ban_speak")
            }
            if (contains("ban_speak")) {
                remove("ban_speak")
            }
        }
        menuConfig.menu = newMenu
    }
}
