/*
 * Posts action 1 to the add-music check endpoint, waits for the response, then runs the given
 * callback.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * 添加音乐检测协程
 *
 * 请求添加音乐检测接口，完成后回调
 *
 * @param callback 结果回调
 */
internal suspend fun CoroutineScope.addMusicCheck(callback: () -> Unit) =
    Post<Unit>("/room/add_music_check") {
        param("action", 1)
    }.await().run {
        callback()
    }
