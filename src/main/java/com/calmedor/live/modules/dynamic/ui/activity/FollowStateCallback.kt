/*
 * Applies a DynamicModel to a shared follow-state IntRef: kind 0 goes to
 * FollowUserAction.updateFollowState, and every other kind goes to
 * FollowToggleTask.applyFollowState.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import app.comment.DynamicModel
import kotlin.jvm.internal.Ref

class FollowStateCallback(
    private val ref: Ref.IntRef,
    private val kind: Int
) : (DynamicModel) -> Any? {
    override fun invoke(model: DynamicModel): Any? = when (kind) {
        0 -> FollowUserAction.updateFollowState(ref, model)
        else -> FollowToggleTask.applyFollowState(ref, model)
    }
}
