/*
 * Hands a lucky-gift event's list, as a new mutable copy, together with its image to the
 * activity's lucky-gift panel.
 */
package com.calmedor.live.modules.live.ui.activity

import app.live.event.ShowLuckyGiftEvent

/**
 * 更新幸运礼物的数据
 */
 class LuckyGiftDataUpdater(private val activity: LiveRoomActivity) {

    suspend fun update(event: ShowLuckyGiftEvent) {
        with(activity.binding) {
            //幸运面板
            mLiveLuckyGiftLayout.addData(event.list.toMutableList(), event.img)
        }
    }
}
