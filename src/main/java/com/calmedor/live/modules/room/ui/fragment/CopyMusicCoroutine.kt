/*
 * Posts musicId to the room copy-music endpoint, waits for the response, then runs the callback; a
 * failed request throws before the callback runs.
 */
package com.calmedor.live.modules.room.ui.fragment

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

class CopyMusicCoroutine(
    private val callback: () -> Unit,
    private val musicId: Long
) {
    suspend operator fun CoroutineScope.invoke() {
        Post<String>("/room/copy_music") {
            param("music_id", musicId)
        }.await()
        callback()
    }
}
