/*
 * Posts one room setting, given by name and integer value for roomId, and toasts the server's
 * message whatever the code.
 */
package com.calmedor.live.modules.live.dialog

import app.event3.ToastEvent
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.app.api.putRoomSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class RoomSettingUpdater(private val roomId: String, private val name: String, private val value: Int) {

    suspend fun update(parentScope: CoroutineScope) {
        val call = SettingPostRequest("/room_connect_ctrl/update_setting", null) {
            putRoomSetting("room_id", roomId, value, name, this)
        }
        // The SupervisorJob becomes the parent of this async, so it is not a child of
        // parentScope's job; await still suspends the caller until the call finishes.
        val response = NetDeferred(parentScope.async(Dispatchers.IO + SupervisorJob()) { call(this) }).await()
        response.let {
            if (it.code == "1") {
                sendEvent(ToastEvent(it.message))
                return
            } else {
                sendEvent(ToastEvent(it.message))
            }
        }

    }

}
