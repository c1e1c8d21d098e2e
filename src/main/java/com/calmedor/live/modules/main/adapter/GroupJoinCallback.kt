/*
 * Receives the result of an IM SDK group join. On success it logs the join and runs the supplied
 * callback. On failure it logs the error code and description, then posts a ToastEvent with a
 * localized failure message.
 */
package com.calmedor.live.modules.main.adapter

import androidx.camera.core.impl.SharedHelpers
import com.blankj.utilcode.util.StringUtils
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMCallback
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import app.event3.ToastEvent

class GroupJoinCallback(
    private val callback: () -> Unit
) : V2TIMCallback {
    override fun onSuccess() {
        Logger.d("加入群聊成功", "群聊")
        // The callback runs only here; onError never invokes it, so a caller waiting on it gets no
        // signal when the join fails.
        callback.invoke()
    }

    override fun onError(code: Int, desc: String) {
        Logger.d(SharedHelpers.joinTextsNumberText(code, "加入群聊失败 ", desc, "(", ")"), "群聊")
        // The code and description fill the group_join_failed string resource, and the toast is
        // delivered as an event through sendEvent rather than shown directly.
        val message = StringUtils.getString(R.string.group_join_failed, D_2.VWxa(code, desc, "(", ")"))
        sendEvent(ToastEvent(message))
    }
}
