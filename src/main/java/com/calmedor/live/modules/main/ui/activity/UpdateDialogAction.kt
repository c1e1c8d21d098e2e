/*
 * Reacts to an event by opening MainActivity's update-version dialog, passing true.
 */
package com.calmedor.live.modules.main.ui.activity

import app.event3.EmptyHolder
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.openUpdateVersionAction(activity: MainActivity, event: EmptyHolder) {
    activity.openUpdateVersionDialog(true)
}
