/*
 * Applies a DynamicUpdateEvent to the fragment's list. It works on a mutable copy of the current
 * models and replaces every DynamicModel whose id matches the event's item. The copy is then
 * handed to setDifferModels, so the adapter's own list is not edited in place.
 */
package com.calmedor.live.modules.dynamic.ui.fragment

import com.drake.brv.utils.models
import com.drake.brv.utils.setDifferModels
import event.DynamicUpdateEvent
import app.comment.DynamicModel

class DynamicListUpdater(private val fragment: DynamicListFragment) {
    fun update(event: DynamicUpdateEvent) {
        event.data?.let { data ->
            val models = fragment.binding.mRecyclerView.models?.toMutableList()
            // Replace every list entry that has the updated item's id
            models?.forEachIndexed { index, model ->
                if (model is DynamicModel && model.id == data.id) {
                    models[index] = data
                }
            }
            // A null or empty list is never resubmitted, and nothing happens at all when the event
            // has no data.
            if (!models.isNullOrEmpty()) {
                fragment.binding.mRecyclerView.setDifferModels(models)
            }
        }
    }
}
