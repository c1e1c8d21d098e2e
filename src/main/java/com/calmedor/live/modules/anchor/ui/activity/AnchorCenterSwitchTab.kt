/*
 * A suspend handler that, on an AdminRemoveEvent, moves the given activity's pager to index 1 and
 * then finishes open LiveDynamicActivity instances.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.blankj.utilcode.util.ActivityUtils
import app.events2.AdminRemoveEvent
import kotlinx.coroutines.CoroutineScope

class AnchorCenterSwitchTab(private val activity: AnchorCenterActivity) : suspend (CoroutineScope, AdminRemoveEvent) -> Unit {
    override suspend fun invoke(sc: CoroutineScope, event: AdminRemoveEvent) {
        activity.binding.mViewPager2.currentItem = 1
        ActivityUtils.finishActivity(LiveDynamicActivity::class.java)
    }
}
