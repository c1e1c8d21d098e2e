/*
 * When an admin change event arrives, replaces the matching member entry in the member list with
 * the event's data.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.brv.utils.models
import app.event.ChatGroupChangeAdminEvent
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.MuteStateModel

class UserListUpdater(private val fragment: GroupMemberFragment) {

    suspend operator fun invoke(scope: CoroutineScope, er: ChatGroupChangeAdminEvent) {

        // The position is that of the first MuteStateModel whose user id equals the event's user
        // id. A null model list gives -1.
        val position = fragment.binding.mRecyclerView.models?.indexOfFirst { it is MuteStateModel && it.user?.userId == er.data.user?.userId } ?: -1

        if (position > -1) {

            // The new item goes into a copy of the list, and that copy is assigned back as the
            // models.
            fragment.binding.mRecyclerView.models = fragment.binding.mRecyclerView.models?.toMutableList()?.also {
                it[position] = er.data
            }
        }
    }
}
