/*
 * Computes mic location data for an event on the IO dispatcher through the fragment, then
 * broadcasts a lucky gift event carrying the event's image and that result.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.channel.sendEvent
import app.live.event.ShowLuckyGiftEvent as GiftEvent
import app.live.event.LiveEvents.CalcMicLocationEvent as ImageEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageEventSender(private val fragment: VoicePkFragment) {

    suspend fun invoke(scope: CoroutineScope, event: ImageEvent) {
        val result = withContext(Dispatchers.IO) {
            fragment.coro_micLocalCalc(event)
        }
        // Sent only after the calculation has returned, back on the caller's context.
        sendEvent(
            GiftEvent(
                event.img,
                result
            )
        )
    }

}
