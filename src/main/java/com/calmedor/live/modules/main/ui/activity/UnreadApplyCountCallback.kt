/*
 * Counts the applications that belong to the group shown in ChatGroupManageActivity and shows that
 * number on the unread badge.
 */
package com.calmedor.live.modules.main.ui.activity

import android.view.View
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.calmedor.live.modules.room.utils.CallbackEvent

class UnreadApplyCountCallback(private val activity: ChatGroupManageActivity) :
    CallbackEvent {

    override fun onSuccess(code: Int, data: List<V2TIMGroupApplication>) {
        super.onSuccess(code, data)
        val list = ArrayList<V2TIMGroupApplication>()
        for (application in data) {
            // Only applications for the group shown in this activity are counted
            if (application.groupID == activity.v2TIMGroupInfo?.groupID) {
                list.add(application)
            }
        }
        // For example, if two of five applications match, the badge shows 2 and is visible; with
        // no matches it is set to GONE, so no 0 is displayed.
        val unreadCount = list.size
        with(activity.binding) {
            mUnReadCount.text = unreadCount.toString()
            mUnReadCount.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
        }
    }
}
