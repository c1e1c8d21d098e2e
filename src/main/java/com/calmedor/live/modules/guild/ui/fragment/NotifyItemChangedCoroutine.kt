/*
 * Redraws one row of the application list by position; ApplyStatusUpdateCoroutine runs it on the
 * main thread after changing that row.
 */
package com.calmedor.live.modules.guild.ui.fragment

import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.CoroutineScope

internal class NotifyItemChangedCoroutine(
    private val fragment: GuildApplyListFragment,
    private val pos: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.mRecyclerView.bindingAdapter
            .notifyItemChanged(pos)
    }
}
