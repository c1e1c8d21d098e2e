/*
 * Rebinds the menu list row at index by notifying its adapter.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.brv.utils.bindingAdapter

internal suspend fun ConversationListFragment.refreshMenuItem(index: Int) {
    binding.mMenuList.bindingAdapter.notifyItemChanged(index)
}
