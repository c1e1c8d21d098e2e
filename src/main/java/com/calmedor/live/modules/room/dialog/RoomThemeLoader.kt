/*
 * Fetches the room background list for the dialog's roomId on the IO dispatcher, using the READ
 * cache mode, and then hands the list to the dialog.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.calmedor.live.modules.room.model.RoomThemeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadRoomTheme(dialog: RoomThemeDialog) {

    // The SupervisorJob detaches the request from the caller's job, while await still rethrows its
    // failure here.
    val list = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {

        requestRoomTheme("/room/room_background", null) {
            setCacheMode(CacheMode.READ)
            param("room_id",dialog.roomId)
        }
    }).await()
    dialog.setRoomThemeList(list)

}
