/*
 * Posts a type 4 super-admin operation with the room id and the extra integer params, and awaits
 * the reply. Then it shows a success toast, writes the same params into the view model's live data
 * and closes the dialog. If await throws, none of these later steps run.
 */
package com.calmedor.live.modules.room.dialog

import app.event3.ToastEvent
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import com.calmedor.live.modules.live.model.LiveModel
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a super-admin operation for the room, then applies the new settings to the live model.
 */
class SuperAdminOperateAction(
    private val dialog: SuperManagerDialog,
    private val data: LiveModel,
    private val params: Map<String, Int>
) {
    suspend fun execute(scope: CoroutineScope) {
        scope.Post<String>("/room/super_admin_operate") {
            param("type", 4)
            param("room_id", data.roomId)
            params.forEach { (key, value) ->
                param(key, value)
            }
        }.await()

        sendEvent(ToastEvent(R.string.operation_successful))

        dialog.vm.updateData { applyRoomSettings(params, it) }
        dialog.dismissSafe()
    }

    companion object {
        fun applyRoomSettings(params: Map<String, Int>, model: LiveModel) {
            val config = model.trtcConfig
            // A missing key resets the field to a default instead of keeping its old value: with
            // an empty map, videoClarity becomes 1 and recommendTop becomes 2.
            config.videoClarity = params["video_clarity"] ?: 1
            model.recommendTop = params["recommend_top"] ?: 2
        }
    }
}
