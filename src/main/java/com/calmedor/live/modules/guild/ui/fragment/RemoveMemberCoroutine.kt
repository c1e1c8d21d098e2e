/*
 * Removes the list row of the member named in a MemberEvent, matching the first GuildMemberModel
 * by userId.
 */
package com.calmedor.live.modules.guild.ui.fragment

import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.net.utils.withMain
import event.MemberEvent
import kotlinx.coroutines.CoroutineScope
import guild.model.GuildMemberModel

suspend fun CoroutineScope.removeMember(fragment: GuildMemberFragment, event: MemberEvent) {
    fragment.binding.mRecyclerView.models?.let{ models ->
        val removedIndex = models.indexOfFirst {
            (it as? GuildMemberModel)?.userId == event.userId
        }
        // An index of -1 means no match, so nothing changes; otherwise the notify runs on the main
        // thread for that same position.
        if(removedIndex > -1){
            fragment.binding.mRecyclerView.mutable.removeAt(removedIndex)
            withMain {
                fragment.binding.mRecyclerView.adapter?.notifyItemRemoved(removedIndex)
            }
        }
    }
}
