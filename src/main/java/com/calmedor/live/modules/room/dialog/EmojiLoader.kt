/*
 * Posts for the room emoji list with CacheMode.READ, awaits it in the caller's scope and passes it
 * to the picker dialog's setEmojiList.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.Post
import com.drake.net.cache.CacheMode
import kotlinx.coroutines.CoroutineScope
import app.room.model.EmojiItem

class EmojiLoader(private val dialog: EmojiPickerDialog) {
    suspend fun load(scope: CoroutineScope) {
        val list = scope.Post<List<EmojiItem>>("/room/emoji") {
            setCacheMode(CacheMode.READ)
        }.await()
        dialog.setEmojiList(list)
    }
}
