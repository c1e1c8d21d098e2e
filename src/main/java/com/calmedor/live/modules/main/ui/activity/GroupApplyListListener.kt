/*
 * Handles the result of fetching group join applications for ChatGroupApplyListActivity. A failure
 * raises a toast with the code and description. On success the list is narrowed to applications
 * for the activity's current group, stored on the activity, and loadData is called to show it.
 */
package com.calmedor.live.modules.main.ui.activity

import com.blankj.utilcode.util.StringUtils
import androidx.camera.core.impl.SharedHelpers
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.calmedor.live.R
import com.calmedor.live.modules.room.utils.CallbackEvent
import app.event3.ToastEvent

class GroupApplyListListener(
    private val activity: ChatGroupApplyListActivity
) : CallbackEvent {
    override fun onError(
        code: Int,
        desc: String
    ) {
        super.onError(code, desc)
        sendEvent(
            ToastEvent(
                StringUtils.getString(
                    R.string.group_operate_error_message,
                    SharedHelpers.joinTextNumberTexts(code, desc, "(", ")")
                )
            )
        )
    }

    override fun onSuccess(
        code: Int,
        data: List<V2TIMGroupApplication>
    ) {
        super.onSuccess(code, data)
        val ids = ArrayList<V2TIMGroupApplication>()
        data.forEach {
            // If the activity has no group info yet, the right side is null, and an application is
            // kept only when its own groupID is also null.
            if (it.groupID == activity.v2TIMGroupInfo?.groupID) {
                ids.add(it)
            }
        }
        activity.data = ids
        activity.loadData()
    }
}
