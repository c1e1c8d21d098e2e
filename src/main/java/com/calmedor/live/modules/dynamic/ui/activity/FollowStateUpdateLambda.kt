/*
 * Applies a follow change to the activity's dynamic through its view model, setting the follow
 * flag on the dynamic's author to 1 when followed and 0 otherwise.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import event.FollowChangedEvent
import kotlinx.coroutines.CoroutineScope
import app.comment.DynamicModel

/**
 * Applies a follow-state change event to the dynamic data of [activity].
 */
class FollowStateUpdateLambda(private val activity: DynamicImageActivity) {

    suspend fun invoke(scope: CoroutineScope, event: FollowChangedEvent) {
        activity.vm.updateData { applyFollowState(event, it) }
    }

    companion object {
        fun applyFollowState(event: FollowChangedEvent, data: DynamicModel) {
            // A dynamic without a user is left unchanged.
            if (data.user != null) {
                data.user!!.follow = if (event.isFollow) 1 else 0
            }
        }
    }
}
