/*
 * Passes a music-add event's path and target on to addMusic.
 */
package com.calmedor.live.modules.room.dialog

import event4.RoomMusicAddEvent

suspend fun MediaUploadDialog.handleRoomMusicAdd(event: RoomMusicAddEvent) {
    addMusic(event.path, event.target)
}
