/*
 * Opens the gift dialog on the live room activity for an incoming open-gift event.
 */
package com.calmedor.live.modules.live.ui.activity

import kotlinx.coroutines.CoroutineScope
import app.live.event.LiveOpenGiftEvent

suspend fun CoroutineScope.GiftEventCollector(
    activity: LiveRoomActivity, event: LiveOpenGiftEvent
) {
    activity.openGiftDialog(event.receiveUserId, event.showMicList)
}
