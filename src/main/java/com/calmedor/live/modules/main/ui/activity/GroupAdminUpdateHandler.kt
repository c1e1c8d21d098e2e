/*
 * Keeps the admin list in ChatGroupAdminListActivity's recycler view in step with
 * ChatGroupChangeAdminEvent values. handle edits the list through the activity's binding: type 0
 * removes the user's entry, type 1 replaces it or adds it, and any other type leaves the list as
 * it is.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import app.chat.model2.MuteStateModel
import app.event.ChatGroupChangeAdminEvent

class GroupAdminUpdateHandler(private val activity: ChatGroupAdminListActivity) {

    suspend fun handle(event: ChatGroupChangeAdminEvent) {
        when (event.type) {
            0 -> {
                val models = activity.binding.mRecyclerView.models
                // Entries match by userId alone, so if the event's userId is null, every entry
                // whose user or userId is null is removed too.
                val newList = models?.filterNot {
                    it is MuteStateModel && it.user?.userId == event.data.user?.userId
                }
                activity.binding.mRecyclerView.models = newList
            }

            1 -> {
                val models = activity.binding.mRecyclerView.models
                if (!models.isNullOrEmpty()) {
                    var isAdmin = false
                    // Every matching index is overwritten with event.data and redrawn, and isAdmin
                    // records whether any entry matched.
                    models.mapIndexed { index, res ->
                        if (res is MuteStateModel && res.user?.userId == event.data.user?.userId) {
                            activity.binding.mRecyclerView.mutable[index] =
                                event.data
                            activity.binding.mRecyclerView.adapter?.notifyItemChanged(index)
                            isAdmin = true
                        }
                    }
                    // No entry exists for this user, so the event's data is appended instead.
                    if (!isAdmin) {
                        activity.binding.mPageRefreshLayout.addData(listOf(event.data))
                    }
                } else {
                    activity.binding.mPageRefreshLayout.addData(listOf(event.data))
                }


            }

        }
    }
}
