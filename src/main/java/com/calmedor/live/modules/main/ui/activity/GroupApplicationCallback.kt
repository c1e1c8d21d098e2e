/*
 * Receives the result of a group application query for ChatGroupNoticeActivity, after running the
 * interface's default handlers. On error it posts a ToastEvent whose text is a string resource
 * filled with the code and description joined by joinTextNumberTexts in parentheses. On success it
 * hands the list to the activity.
 */
package com.calmedor.live.modules.main.ui.activity

import com.blankj.utilcode.util.StringUtils
import androidx.camera.core.impl.SharedHelpers
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.calmedor.live.R
import com.calmedor.live.modules.room.utils.CallbackEvent
import app.event3.ToastEvent

class GroupApplicationCallback(private val activity: ChatGroupNoticeActivity) :
    CallbackEvent {

    override fun onError(code: Int, desc: String) {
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

    override fun onSuccess(code: Int, data: List<V2TIMGroupApplication>) {
        super.onSuccess(code, data)
        // The list must be assigned before loadData so that the reload uses it.
        activity.data = data
        activity.loadData()
    }
}
