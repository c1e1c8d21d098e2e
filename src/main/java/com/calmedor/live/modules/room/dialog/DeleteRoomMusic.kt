/*
 * Removes one room music entry by posting its id, then runs the callback after the request
 * completes.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * 移除房间音乐
 * */
internal class DeleteRoomMusic(private val callback: () -> Unit, private val musicId: Long) {
    /**
     * If the request fails, await throws, so the callback does not run.
     */
    suspend fun run(scope: CoroutineScope) {
        scope.apiRequest().await()
        callback()
    }

    private fun CoroutineScope.apiRequest() =
        Post<Any>("/room/del_user_music") { param("music_id", musicId) }
}
