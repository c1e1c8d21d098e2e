/*
 * Reacts to a user entering the room by queuing their enterRoomCart animation and showing that
 * user in both the banner and high-level queue views.
 */
package com.calmedor.live.modules.live.ui.activity

import app.live.event.LiveEvents.LiveUserEnterEvent
import kotlinx.coroutines.CoroutineScope

class UserEnterRoomHandler(private val activity: LiveRoomActivity) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        e: LiveUserEnterEvent
    ) {
        activity.binding.mSeeAnimationQueueProcessor.addAnimation(e.user.enterRoomCart)
        activity.binding.mRoomUserBannerQueueView.show(e.user)
        activity.binding.mRoomUserHightLevelQueueView.show(e.user)
    }
}
