/*
 * Receives the outcome of leaving an IM group chat for ChatGroupManageActivity. Both outcomes log
 * and hide the loading view. A failure then posts a toast event built from the error message and
 * code, while a success hands control back to the activity.
 */
package com.calmedor.live.modules.main.ui.activity

import androidx.camera.core.impl.SharedHelpers
import app.event3.ToastEvent
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import com.tencent.imsdk.v2.V2TIMCallback

class GroupExitCallback(private val activity: ChatGroupManageActivity) :
    V2TIMCallback {

    override fun onError(errorCode: Int, errorMessage: String) {
        Logger.e(SharedHelpers.joinTextsNumberText(errorCode, "退出群聊失败 ", errorMessage, "(", ")"), tag = "群聊")
        activity.hideLoading()
        sendEvent(ToastEvent(StringUtils.getString(R.string.chat_exit_group_failed,
            "$errorMessage($errorCode)")))
    }

    override fun onSuccess() {
        Logger.d("退出群聊成功", "群聊")
        activity.hideLoading()
        activity.handlerSuccess()
    }
}
