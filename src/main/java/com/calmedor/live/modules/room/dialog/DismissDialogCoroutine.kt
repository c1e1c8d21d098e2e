/*
 * Suspending extension that closes a MediaUploadDialog through dismissSafe; it takes a scope and a
 * music-play event as parameters.
 */
package com.calmedor.live.modules.room.dialog

import event4.RoomMusicPlayEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 关闭弹窗
 */
suspend fun MediaUploadDialog.dismissDialogCoroutine(
    scope: CoroutineScope,
    event: RoomMusicPlayEvent
) {
    this.dismissSafe()

}
