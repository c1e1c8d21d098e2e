/*
 * Posts a room's chat PK setting to the server and then calls onSuccess.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.Post
import com.calmedor.live.modules.live.model.RoomModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

public suspend fun CoroutineScope.UpdateChatPkSettingCoroutine(onSuccess: (() -> Unit)?, room: RoomModel, chatPkEnabled: Int, chatPkMicNum: Int?) {
    Post<Any?>("/room_connect_ctrl/update_setting") {
            param("room_id", room.roomId)
            param("chat_pk_enabled", chatPkEnabled)
            // The mic count is sent only when enabled is 1; for 0 it is omitted even if non-null.
            if (chatPkEnabled == 1) {
                param("chat_pk_mic_num", chatPkMicNum)
            }
    }.await()
    // If the request fails, await rethrows and onSuccess is not called.
    onSuccess?.invoke()
}
