/*
 * Reloads the balance through the view model whenever this event arrives, and ignores the event's
 * contents.
 */
package com.calmedor.live.modules.live.ui.activity

import kotlinx.coroutines.CoroutineScope
import app.live.event.Constants

class LoadBalanceLambda(private val activity: LiveRoomActivity) {
    suspend fun invoke(scope: CoroutineScope, event: Constants) {
        activity.vm.loadBalance()
    }
}
