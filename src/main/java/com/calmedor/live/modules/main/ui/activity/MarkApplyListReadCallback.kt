/*
 * Logs the outcome of marking the group application list as read, with the description and code on
 * failure.
 */
package com.calmedor.live.modules.main.ui.activity

import com.calmedor.live.utils.Logger
import com.tencent.imsdk.v2.V2TIMCallback

class MarkApplyListReadCallback : V2TIMCallback {

    override fun onError(code: Int, desc: String) {
        val msg = "标记申请列表为已读失败"
        Logger.e("$msg $desc($code)", tag = "群聊")
    }

    override fun onSuccess() {
        val msg = "标记申请列表为已读成功"
        Logger.d(msg, "群聊")
    }
}
