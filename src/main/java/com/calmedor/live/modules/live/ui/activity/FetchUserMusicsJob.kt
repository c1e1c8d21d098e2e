/*
 * Fetches the user's playlist with one POST and gives it to the room's music player, asking for
 * random order when the player is in shuffle mode.
 */
package com.calmedor.live.modules.live.ui.activity

import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import app.room.model.MusicListResponse
import app.music.MusicPlayerImpl
import app.music.PlayerEnums.PlayMode

/**
 * 拉取用户歌单并设置到播放器。随机播放模式下请求随机顺序的歌单。
 */
suspend fun CoroutineScope.fetchUserMusics(activity: LiveRoomActivity) {
    // The cast throws if the activity's player is not a MusicPlayerImpl.
    val playerImpl = activity.musicPlayer as MusicPlayerImpl
    val playRandom = if (playerImpl.getPlayMode() == PlayMode.SHUFFLE) 1 else 0
    val resp = postResult<MusicListResponse>(
        url = "/room/user_musics",
        block = { applyRandomPlayParams(playRandom, this) }
    )
    // A null response or a null list leaves the player with an empty list.
    val list = resp?.list ?: emptyList()
    activity.musicPlayer.setMusicList(list.toMutableList())
}

/** 歌单请求参数：是否随机播放，页码固定为 1 */
fun applyRandomPlayParams(
    playRand: Int,
    request: BodyRequest
) {
    request.param("play_rand", playRand)
    request.param("page", 1)
}
