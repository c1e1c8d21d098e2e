/*
 * Applies a follow event to the view model's dynamic data, setting each user's follow flag.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import app.comment.DynamicModel
import event.FollowChangedEvent

internal class FollowStateUpdater(
    private val activity: DynamicVideoActivity
) {
    fun update(event: FollowChangedEvent) {
        activity.vm.updateData { applyFollowState(event, it) }
    }

    companion object {
        fun applyFollowState(event: FollowChangedEvent, rv: DynamicModel) {
            // A null user is skipped.
            rv.user?.follow = if (event.isFollow) 1 else 0
        }
    }
}
