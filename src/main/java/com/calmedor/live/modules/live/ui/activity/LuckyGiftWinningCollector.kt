/*
 * Hands the event's batter to the winning processor view, unless its prizes txk is empty or only
 * whitespace.
 */
package com.calmedor.live.modules.live.ui.activity

import app.live.event.LiveEvents.LuckyGiftPrizesBatterEvent as TaggedChannelEvent

suspend fun LuckyGiftWinningCollector(
    activity: LiveRoomActivity,
    event: TaggedChannelEvent,
) {
    if (event.batter.prizes.txk.isNotBlank()) {
        activity.binding.mSeeLiveLuckyGiftWinningProcessor.addWinning(event.batter)
    }
}
