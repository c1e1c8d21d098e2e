/*
 * When a delete event arrives, removes the matching dynamic from the list.
 */
package com.calmedor.live.modules.user.ui.fragment

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import app.comment.DynamicModel
import app.events.UserDynamicDeleteEvent

/**
 * 动态被删除后，从列表中移除对应的条目
 */
fun UserDynamicFragment.removeContact(event: UserDynamicDeleteEvent) {
    val id = event.id
    // Blank ids are ignored, so no search is done.
    if (id.isNotBlank()) {
        val models =
            binding.mRecyclerView.bindingAdapter.models?.filterIsInstance<DynamicModel>()
        // indexOfFirst gives -1 when nothing matches, and a null models list also falls back to
        // -1, so nothing is removed.
        val index = models?.indexOfFirst {
            it.id == id
        } ?: -1
        if (index != -1 && index < (models?.size ?: 0)) {
            // The data is removed first and the adapter is notified afterwards, so the view and
            // its models stay in step.
            binding.mRecyclerView.mutable.removeAt(index)
            binding.mRecyclerView.bindingAdapter.notifyItemRemoved(index)

        }
    }
}
