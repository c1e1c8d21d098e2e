/*
 * Adds the image URL key as a custom room background, then sends a success toast and opens the pay
 * dialog with the theme the server returns.
 */
package com.calmedor.live.modules.room.dialog

import com.calmedor.live.modules.room.model.RoomThemeModel
import app.event3.ToastEvent
import com.drake.channel.sendEvent
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

class SaveCustomBackgroundTask(
    private val dialog: RoomThemeDialog,
    private val key: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val s = scope.Post<RoomThemeModel.Theme>("/room/add_custom_background") {
            param("img_url", key)
        }
        // If await throws, neither step below runs.
        val t = s.await()

        sendEvent(ToastEvent(com.calmedor.live.R.string.saved_successfully))
        dialog.openPayDialog(t)
    }
}
