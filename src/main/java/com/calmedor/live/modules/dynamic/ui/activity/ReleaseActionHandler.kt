/*
 * Sends a release event to the activity. Type 0 saves the target as a draft, type 1 publishes it,
 * and any other type is ignored.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import event.DynamicReleaseEvent
import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.ReleaseActionHandler(activity: DynamicReleaseActivity, event: DynamicReleaseEvent) {
    when(event.type){
        0 -> activity.saveToDraft(event.target)
        1 -> activity.release(event.target)
    }
}
