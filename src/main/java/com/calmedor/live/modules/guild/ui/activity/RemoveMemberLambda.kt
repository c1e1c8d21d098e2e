/*
 * Finds the first list model whose user ID matches the event's, removes it from the adapter's
 * models, then notifies the adapter of that position on the main thread.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.net.utils.withMain
import event.MemberEvent
import guild.model.GuildMemberModel
import kotlinx.coroutines.CoroutineScope

class RemoveMemberLambda(
    private val activity: GuildMemberManageActivity,
    private val event: MemberEvent
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null model list or no match (index -1) leaves the list untouched; a match at index 2
        // removes that model and reports removal at 2.
        activity.binding.mRecyclerView.models?.let { models ->
            models.indexOfFirst { (it as? GuildMemberModel)?.userId == event.userId }.takeIf { it > -1 }
        }?.let { pos ->
            activity.binding.mRecyclerView.mutable.removeAt(pos)
            // The notice uses the same position as removeAt, and runs on main because the shown
            // handler calls this from IO.
            withMain {
                NotifyItemRemovedLambda(activity, pos).invoke(this)
            }
        }
    }
}
