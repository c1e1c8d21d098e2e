package com.calmedor.live.modules.room.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.internal.a8ir6r4
import com.calmedor.live.modules.room.model.RoomThemeModel
import http.RequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.RoomThemeLoadCoroutine(backgroundDialog: BackgroundDialog) {
    // SupervisorJob detaches the request from this scope. A failure does not cancel the scope, but
    // await still rethrows it.
    val request: Deferred<RoomThemeModel> = a8ir6r4(async(Dispatchers.IO + SupervisorJob()) {
        RoomThemeRequest(
            "/room/room_background",
            null
        ) { builder ->
            configureRoomRequest(backgroundDialog, builder)
        }
    })
    val result = request.await()
    // Runs on the caller's dispatcher, after the IO request finishes.
    backgroundDialog.setRoomThemeList(result)
}

private fun configureRoomRequest(backgroundDialog: BackgroundDialog, request: RequestBuilder) {
    // room_id ties the request to the dialog's room.
    request.setCacheMode(CacheMode.WRITE)
    request.param("room_id", backgroundDialog.roomId)
}
