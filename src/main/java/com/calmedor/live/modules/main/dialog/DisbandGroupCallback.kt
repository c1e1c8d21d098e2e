/*
 * Handles the IM SDK result of disbanding a group and reports it back through the owning
 * GroupSettingDialog. Both paths hide the dialog's loading state first.
 */
package com.calmedor.live.modules.main.dialog

import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMCallback
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import app.event3.ToastEvent

/**
 * 解散群聊
 */
class DisbandGroupCallback(
    private val dialog: GroupSettingDialog,
    private val callback: (() -> Unit)?
) : V2TIMCallback {
    override fun onSuccess() {
        Logger.d("解散群聊成功", "群聊")
        dialog.hideLoading()
        // The optional callback runs before handlerSuccess.
        callback?.invoke()
        dialog.handlerSuccess()
    }

    override fun onError(
        code: Int,
        desc: String
    ) {
        Logger.e("解散群聊失败 $code($desc)", tag = "群聊")
        dialog.hideLoading()
        // The toast carries "code(desc)" so the SDK's error reaches the user.
        sendEvent(
            ToastEvent(
                StringUtils.getString(
                    R.string.chat_dismiss_group_failed,
                    "$code($desc)"
                )
            )
        )
    }

}
