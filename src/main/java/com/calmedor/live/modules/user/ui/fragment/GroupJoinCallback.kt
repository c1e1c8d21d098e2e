/*
 * Bridges an IM SDK join-group callback to the app: failures are logged and shown as a toast
 * event, while success is logged and then runs the supplied lambda.
 */
package com.calmedor.live.modules.user.ui.fragment

import androidx.camera.core.impl.SharedHelpers
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMCallback
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import app.event3.ToastEvent

/**
 * 群聊加入回调
 * 统一处理群聊加入成功和失败的回调逻辑
 */
class GroupJoinCallback(
    private val callback: () -> Unit
) : V2TIMCallback {

    /**
     * Error code and description go through SharedHelpers formatting both for the debug log and as
     * the argument to the group_join_failed string; the success callback is not invoked.
     */
    override fun onError(errorCode: Int, desc: String) {
        Logger.d(SharedHelpers.joinTextsNumberText(errorCode, "加入群聊失败 ", desc, "(", ")"), "群聊")
        sendEvent(ToastEvent(
            StringUtils.getString(R.string.group_join_failed, SharedHelpers.joinTextNumberTexts(errorCode, desc, "(", ")"))))
    }

    override fun onSuccess() {
        Logger.d("加入群聊成功", "群聊")
        callback()
    }
}
