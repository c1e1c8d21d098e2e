/*
 * Fetches the theme list from /room/room_background for the dialog's room on the IO dispatcher,
 * waits for it, then hands the result, which may be null, to the dialog.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.calmedor.live.modules.room.model.RoomThemeModel
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.RoomThemeLoadCoroutine(backgroundDialog: RoomThemeDialog) {
    // The new SupervisorJob becomes the parent, so a failed request does not cancel the calling
    // scope.
    val request: Deferred<RoomThemeModel?> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        requestRoomTheme(
            "/room/room_background",
            null
        ) {
            configureRoomRequest(backgroundDialog, this)
        }
    })
    val result = request.await()
    backgroundDialog.setRoomThemeList(result)
}

private fun configureRoomRequest(backgroundDialog: RoomThemeDialog, request: BodyRequest) {
    // Writes the response into the cache.
    request.setCacheMode(CacheMode.WRITE)
    request.param("room_id", backgroundDialog.roomId)
}
