/*
 * Handles the IM SDK result of quitting a group for GroupSettingDialog. On success it logs, hides
 * the owner's loading dialog, runs the optional callback that closes the confirmation dialog, then
 * calls handlerSuccess. On failure it logs, hides the loading dialog and posts a ToastEvent with
 * the failure text.
 */
package com.calmedor.live.modules.main.dialog

import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMCallback
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import app.event3.ToastEvent

class QuitGroupCallback(
    private val owner: GroupSettingDialog,
    private val callback: (() -> Unit)?
) : V2TIMCallback {
    override fun onSuccess() {
        Logger.d("\u9000\u51fa\u7fa4\u804a\u6210\u529f", "\u7fa4\u804a")
        owner.hideLoading()
        callback?.invoke()
        owner.handlerSuccess()
    }

    override fun onError(code: Int, desc: String) {
        Logger.e("\u9000\u51fa\u7fa4\u804a\u5931\u8d25 $desc($code)", tag = "\u7fa4\u804a")
        owner.hideLoading()
        sendEvent(ToastEvent(StringUtils.getString(R.string.chat_exit_group_failed, "$desc($code)")))
    }
}
