/*
 * Removes conversation rows at the given positions and notifies the adapter for each row.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable

fun ConversationListFragment.removePositions(positions: List<Int>) {
    if (positions.isNotEmpty()) {
        // Positions are applied in order, each against the list as already shortened by earlier
        // removals.
        positions.forEach { position ->
            binding.mConversationList.mutable.removeAt(position)
            binding.mConversationList.bindingAdapter.notifyItemRemoved(position)
        }
    }
}
