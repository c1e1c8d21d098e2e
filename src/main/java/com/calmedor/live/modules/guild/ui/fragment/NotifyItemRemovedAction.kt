/*
 * Tells the member list's adapter that the row at pos was removed; it changes no data itself.
 */
package com.calmedor.live.modules.guild.ui.fragment

import com.drake.brv.utils.bindingAdapter

class NotifyItemRemovedAction(
    private val fragment: GuildMemberFragment,
    private val pos: Int
) {
    operator fun invoke() {
        fragment.binding.mRecyclerView.bindingAdapter.notifyItemRemoved(pos)
    }
}
