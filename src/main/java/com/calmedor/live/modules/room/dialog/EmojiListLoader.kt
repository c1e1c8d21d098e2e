/*
 * Requests the emoji list from /room/emoji on the IO dispatcher, suspends until it arrives, then
 * passes it to the picker dialog.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.emojiListLoader(emojiDialog: EmojiPickerDialog) {
    // The SupervisorJob becomes the parent, so a failed request doesn't cancel the caller's scope,
    // but await still rethrows the error.
    val networkData = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postListRequestCoroutine2<app.room.model.EmojiItem>("/room/emoji", null) {
            cacheMode = CacheMode.WRITE
        }
    })

    val data = networkData.await()
    emojiDialog.setEmojiList(data)
}
