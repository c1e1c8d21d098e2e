/*
 * Coroutine handler that passes each SendGiftEvent's data to the room fragment's
 * mLiveGiftBatterLayout; the scope argument is ignored.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.live.event.SendGiftEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 频道启动协程Lambda
 */
class ChannelLaunchLambda(
    private val fragment: LiveRoomFragment
) : suspend (CoroutineScope, SendGiftEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, data: SendGiftEvent) {
        fragment.binding.mLiveGiftBatterLayout.put(data.data)
    }
}
