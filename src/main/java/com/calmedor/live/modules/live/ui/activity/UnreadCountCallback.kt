/*
 * Receives the IM total unread message count and stores it in the activity's view model. Errors
 * are only logged, and the stored count stays as it was.
 */
package com.calmedor.live.modules.live.ui.activity

import com.tencent.imsdk.v2.V2TIMValueCallback
import com.calmedor.live.utils.Logger

class UnreadCountCallback(private val activity: LiveRoomActivity)
    : V2TIMValueCallback<Long> {
    override fun onError(code: Int, desc: String?) {
        Logger.e("获取全部未读消息数量 code=$code desc=$desc", tag = "腾讯 IM")
    }

    /**
     * A null total is stored as 0.
     */
    override fun onSuccess(total: Long?) {
        activity.vm.setTotalUnreadCount(total ?: 0L)
    }
}
