/*
 * Puts a lucky-gift batter event's batter into the fragment's batter layout, but only when the
 * prize's multipleImg is not blank. Events with empty or whitespace-only images are dropped.
 */
package com.calmedor.live.modules.live.ui.fragment

import kotlinx.coroutines.CoroutineScope
import app.live.event.LiveEvents.LuckyGiftPrizesBatterEvent

class LuckyBatterHandler(private val liveRoomFragment: LiveRoomFragment) :
    suspend (CoroutineScope, LuckyGiftPrizesBatterEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, event: LuckyGiftPrizesBatterEvent) {
        if (event.batter.prizes.multipleImg.isNotBlank()){
            liveRoomFragment.binding.mLiveLuckyGiftBatterLayout.put(event.batter)
        }
    }
}
