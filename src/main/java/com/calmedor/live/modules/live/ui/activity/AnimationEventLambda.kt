/*
 * Forwards each show-animation event to the room's animation queue, passing the event's url and
 * location unchanged.
 */
package com.calmedor.live.modules.live.ui.activity

import kotlinx.coroutines.CoroutineScope
import app.live.event.LiveEvents.LiveShowAnimationEvent

class AnimationEventLambda(private val activity: LiveRoomActivity) {
    suspend fun invoke(scope: CoroutineScope, event: LiveShowAnimationEvent) {
        activity.binding.mSeeAnimationQueueProcessor.addAnimation(event.url, event.location)
    }
}
