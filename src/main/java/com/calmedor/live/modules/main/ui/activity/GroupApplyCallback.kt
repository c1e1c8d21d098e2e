/*
 * Acts as the IM SDK callback for approving a group join application. Failure logs the code and
 * description and posts a ToastEvent with a formatted message. Success logs, then continues in a
 * dialog-backed coroutine on the activity.
 */
package com.calmedor.live.modules.main.ui.activity

import androidx.camera.core.impl.SharedHelpers
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import app.event3.ToastEvent

class GroupApplyCallback(private val activity: ChatGroupNoticeActivity,
                         private val callback: () -> Unit,
                         private val application: V2TIMGroupApplication) : V2TIMCallback {

    override fun onError(code: Int, desc: String) {
        // The code and desc are joined with the text, and desc is wrapped in the parentheses
        // passed here.
        Logger.e(SharedHelpers.joinTextsNumberText(code, "\u540c\u610f\u52a0\u7fa4\u7533\u8bf7\u5931\u8d25 ", desc, "(", ")"), tag = "\u7fa4\u804a")
        // Sending the toast as an event lets a subscriber elsewhere display it.
        sendEvent(ToastEvent(StringUtils.getString(R.string.group_operate_error_message, SharedHelpers.joinTextNumberTexts(code, desc, "(", ")"))))
    }

    override fun onSuccess() {
        Logger.d("\u540c\u610f\u52a0\u7fa4\u7533\u8bf7\u6210\u529f", "\u7fa4\u804a")
        val activity = this.activity
        // The follow-up work runs inside scopeDialog, so the activity's dialog is shown while
        // HandleGroupApplyCoroutine runs with the stored callback and application.
        activity.scopeDialog {
            HandleGroupApplyCoroutine(this@GroupApplyCallback.callback, this@GroupApplyCallback.application).invoke(this)
        }
    }
}
