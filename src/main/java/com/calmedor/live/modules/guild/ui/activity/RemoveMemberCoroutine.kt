/*
 * Handles a member event by dropping that member's row from the activity's list and lowering the
 * shown member count. It reads and changes the activity's adapter models and total directly.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.calmedor.live.R
import event.MemberEvent
import kotlinx.coroutines.CoroutineScope
import guild.model.GuildMemberData

class RemoveMemberCoroutine(private val activity: GuildMemberDataActivity) {
    /**
     * Removes the member of [event] from the list and refreshes the member count.
     */
    suspend operator fun invoke(scope: CoroutineScope, event: MemberEvent) {
        val models = activity.binding.mRecyclerView.models
        if (!models.isNullOrEmpty()){
            // Finds the last MemberModel row whose userId matches. Rows of other types are
            // skipped.
            val index = models.indexOfLast { it is GuildMemberData.MemberModel && it.userId == event.userId }
            if (index >= 0){
                activity.binding.mRecyclerView.mutable.removeAt(index)
                activity.binding.mRecyclerView.bindingAdapter.notifyItemRemoved(index)
            }
            // Runs even when no row matched, but never takes total below zero; if total is 0 it
            // stays 0.
            if (activity.total > 0) {
                activity.total--
            }
            // Runs only when the list was non-empty, so the count text is left alone for an empty
            // or null list.
            activity.binding.mTips.text = StringUtils.getString(R.string.guild_member_count, activity.total)
        }

    }
}
