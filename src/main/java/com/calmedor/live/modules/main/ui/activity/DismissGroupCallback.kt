/*
 * Reports how an IM group dismissal ended back to ChatGroupManageActivity. Both outcomes log under
 * the "群聊" tag and hide the activity's loading indicator. A failure posts a toast event built from
 * the SDK's description and code, and a success hands control to the activity's success handler.
 */
package com.calmedor.live.modules.main.ui.activity

import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMCallback
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import androidx.camera.core.impl.SharedHelpers
import app.event3.ToastEvent

class DismissGroupCallback(
    private val activity: ChatGroupManageActivity
) : V2TIMCallback {
    override fun onError(
        code: Int,
        desc: String
    ) {
        Logger.e(
            SharedHelpers.joinTextsNumberText(code, "解散群聊失败 ", desc, "(", ")"),
            tag = "群聊"
        )
        activity.hideLoading()
        // The toast goes out as a channel event, not a direct UI call, so any ToastEvent receiver
        // shows it; the inserted text has the form desc(code).
        sendEvent(
            ToastEvent(
                StringUtils.getString(R.string.chat_dismiss_group_failed, "$desc($code)")
            )
        )
    }

    override fun onSuccess() {
        Logger.d("解散群聊成功", "群聊")
        activity.hideLoading()
        activity.handlerSuccess()
    }
}
