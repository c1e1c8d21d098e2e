/*
 * Passes an app state event's background flag to the activity's IM login check.
 */
package com.calmedor.live.modules.main.ui.activity

import app.event3.AppStateEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ImLoginEventHandler(activity: MainActivity, event: AppStateEvent) {
    activity.checkLoginWithIM(event.isBackground)
}
