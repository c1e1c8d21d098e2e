package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.channel.receiveEvent
import app.events2.AdminRemoveEvent

/** Switches the pager to its second page whenever an [RuleEvents.AdminRemoveEvent] arrives. */
fun AnchorTabFragment.receiveAdminRemoveEvent() = receiveEvent<AdminRemoveEvent> {
    // Index 1 is the second page, since pager indices start at zero.
    binding.mViewPager2.currentItem = 1
}
