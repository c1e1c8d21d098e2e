/*
 * Handles the result of a group info query for the group settings activity. On success it passes
 * the first result's message receive option to the activity. On failure it logs the code and
 * description and posts a toast event.
 */
package com.calmedor.live.modules.main.ui.activity

import androidx.camera.core.impl.SharedHelpers
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import app.event3.ToastEvent
import com.calmedor.live.R
import com.calmedor.live.utils.Logger

class GroupInfoCallback(private val activity: ChatGroupSettingActivity) :
    V2TIMValueCallback<List<V2TIMGroupInfoResult?>?> {


    override fun onSuccess(list: List<V2TIMGroupInfoResult?>?) {
        Logger.d("群聊_获取群资料成功", "群聊设置")
        // Only the first result is read, and a null list, result, group info or option leaves the
        // activity untouched.
        val groupResult: V2TIMGroupInfoResult? = list?.first()
        groupResult?.groupInfo?.recvOpt?.let {
            activity.updateGroupMessageReceiveOption(it)
        }
    }

    override fun onError(code: Int, desc: String) {
        Logger.e(SharedHelpers.joinTextNumberTexts(code, "群聊_获取群资料失败 code=", " desc=", desc), tag = "群聊设置")
        // The toast argument puts the code in parentheses after the description, so desc "timeout"
        // with code 6014 becomes "timeout(6014)".
        sendEvent(ToastEvent(StringUtils.getString(R.string.chat_error_group_info, "$desc($code)")))
    }
}
