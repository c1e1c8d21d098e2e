/*
 * Makes the event's track the music player's only list entry, plays it, and then opens it in the
 * room.
 */
package com.calmedor.live.modules.live.ui.activity

import event4.RoomMusicPlayEvent

/**
 *  房间背景音乐播放事件
 */
fun LiveRoomActivity.playRoomMusic(event: RoomMusicPlayEvent) {
    musicPlayer.setMusicList(mutableListOf(event.music))
    musicPlayer.playMusic(event.music)
    openMusic(event.music)
}
