/*
 * After a 200 ms delay, opens the tips dialog if any permission is permanently denied, and
 * otherwise posts a permission-denied toast.
 */
package com.calmedor.live.modules.live.utils

import com.drake.channel.sendEvent
import com.calmedor.live.R
import app.event3.ToastEvent
import kotlinx.coroutines.delay

/**
 * 权限处理辅助函数
 * 这是一个扩展函数，直接对 TrtcRoomService 添加权限处理
 */
suspend fun TrtcRoomService.PermissionDeniedNotifier(deniedForever: List<String>?) {
    delay(200)
    if (deniedForever!!.isNotEmpty()) {
        openTipsDialog()
    } else {
        sendEvent(ToastEvent(R.string.common_permission_denied))
    }
}
