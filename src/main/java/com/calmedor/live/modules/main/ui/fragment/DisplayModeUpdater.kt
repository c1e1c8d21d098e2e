/*
 * Reacts to a ChannelEventTypeA by syncing the filter icon and the Popular list with the stored
 * room display mode. The event and scope are not read.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.brv.utils.models
import com.calmedor.live.R
import com.calmedor.live.base.constants.AppSettings
import app.event.ChannelEventTypeA
import kotlinx.coroutines.CoroutineScope

/**
 * HomeLive页面显示模式更新器
 * 从HomeLiveFragment中提取出来，负责处理显示模式变化
 */
class DisplayModeUpdater(private val fragment: HomeLiveFragment) {
    
    /**
     * 处理ChannelEventTypeA事件
     * 更新筛选图标和Popular模块的显示模式
     */
    suspend operator fun invoke(scope: CoroutineScope, event: ChannelEventTypeA) {
        // 更新筛选图标
        fragment.binding.mFilterIcon.setImageResource(
            if (AppSettings.getRoomDisplayMode() == 1) {
                // Display mode 1 shows the grid icon, and any other value shows the linear icon.
                R.drawable.ic_icon_switch_display_grid
            } else {
                R.drawable.ic_icon_switch_display_linear
            }
        )
        
        // 更新Popular模块
        val models = fragment.binding.mPopular.models
        // The models are read before setPopularDisplayMode and assigned back afterwards, so the
        // same items are shown under the new mode.
        fragment.setPopularDisplayMode()
        fragment.binding.mPopular.models = models
    }
}
