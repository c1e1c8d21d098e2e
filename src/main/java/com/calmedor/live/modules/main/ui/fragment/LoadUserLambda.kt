/*
 * Suspend function object that reloads the mine fragment's user whenever a notification event
 * arrives, ignoring the event's contents.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.event.NotificationEvent
import kotlinx.coroutines.CoroutineScope

class LoadUserLambda(mineFragment: MineFragment) : suspend (CoroutineScope, NotificationEvent) -> Unit {
    private val fragment = mineFragment
    override suspend fun invoke(scope: CoroutineScope, notificationEvent: NotificationEvent) {
        fragment.loadUser()
    }
}
