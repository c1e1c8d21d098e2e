/*
 * Reports the result of changing a group's message receive option for ChatGroupSettingActivity. A
 * failure is logged under "群聊" and shown as a toast with the code and description. A success is
 * logged and tells the activity to apply the recvOpt value this callback was created with.
 */
package com.calmedor.live.modules.main.ui.activity

import androidx.camera.core.impl.SharedHelpers
import com.blankj.utilcode.util.StringUtils
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMCallback
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import app.event3.ToastEvent

class ReceiveOptionCallback(
    private val activity: ChatGroupSettingActivity,
    private val recvOpt: Int
) : V2TIMCallback {
    override fun onError(code: Int, desc: String) {
        Logger.e(
            SharedHelpers.joinTextsNumberText(code, "设置群消息的接收选项失败 ", desc, "(", ")"),
            tag = "群聊"
        )
        sendEvent(
            ToastEvent(
                StringUtils.getString(R.string.group_update_failed, D_2.VWxa(code, desc, "(", ")"))
            )
        )
    }

    override fun onSuccess() {
        Logger.d("设置群消息的接收选项成功", "群聊")
        // recvOpt is fixed at construction, so each change request needs its own callback instance
        // carrying the value it asked for.
        activity.updateGroupMessageReceiveOption(recvOpt)
    }

}
