/*
 * Tells the binding adapter that the row at pos was removed; the caller shown runs it on the main
 * thread.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.CoroutineScope

class NotifyItemRemovedLambda(
    private val activity: GuildMemberManageActivity,
    private val pos: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.binding.mRecyclerView.bindingAdapter.notifyItemRemoved(pos)
    }
}
