package com.calmedor.live.modules.main.ui.fragment

import app.event3.AppStateEvent
import com.blankj.utilcode.util.TimeUtils
import com.calmedor.live.utils.Logger

/**
 * Remembers when the app went to the background and refreshes the room categories
 * when it returns to the foreground after more than a minute.
 */
suspend fun HomeLiveFragment.CheckForeground(it: AppStateEvent) {
    if (it.isBackground) {
        lastMills = TimeUtils.getNowMills()
        Logger.d("\u540e\u53f0\u8fd0\u884c\u4e2d lastMills=" + lastMills, "\u8bed\u804a\u623f")
    } else {
        // The gap must exceed 60000 ms: background at 100000, foreground at 170000 gives 70000,
        // which refreshes.
        val span = TimeUtils.getNowMills() - lastMills > 60000L
        Logger.d("\u524d\u53f0\u8fd0\u884c\u4e2d lastMills=" + lastMills + " span=" + span, "\u8bed\u804a\u623f")
        // Zero means no background time was recorded, so no refresh happens then.
        if (lastMills != 0L && span) {
            Logger.d("\u5237\u65b0\u6570\u636e", "\u8bed\u804a\u623f")
            getRoomCate()
        }
    }
}
