/*
 * Hands each signaling event to DispatchRoomEvent with the activity, in a scope bound to the
 * activity's lifecycle on the IO dispatcher.
 */
package com.calmedor.live.modules.live.ui.activity

import com.drake.net.utils.scopeLife
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.live.event.LiveEvents.SendSignalingEvent

class IoRequestLauncher(private val activity: LiveRoomActivity) : suspend (CoroutineScope, SendSignalingEvent) -> Unit {
    /**
     * The passed scope is ignored, and the work runs in the activity's own scope instead.
     */
    override suspend fun invoke(scope: CoroutineScope, event: SendSignalingEvent) {
        // Handled on the IO dispatcher, bound to the activity's lifecycle
        activity.scopeLife(dispatcher = Dispatchers.IO) { DispatchRoomEvent(activity, event) }
    }
}
