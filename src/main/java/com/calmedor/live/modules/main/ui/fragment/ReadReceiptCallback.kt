/*
 * Logs whether a chat read receipt succeeded, with the error code and description on failure.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.tencent.imsdk.v2.V2TIMCallback
import com.calmedor.live.utils.Logger

class ReadReceiptCallback : V2TIMCallback {

    override fun onError(
        code: Int,
        desc: String?,
    ) {
        Logger.e("消息已读回执失败 code=$code desc=$desc", tag = "聊天页面")
    }

    override fun onSuccess() {
        Logger.d("消息已读回执成功", "聊天页面")
    }
}
