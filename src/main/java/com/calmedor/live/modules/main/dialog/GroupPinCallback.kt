/*
 * Logs a V2TIMCallback result: success with the isPinned flag, and failure with its code and
 * description, both under the same tag.
 */
package com.calmedor.live.modules.main.dialog

import com.calmedor.live.utils.Logger
import com.tencent.imsdk.v2.V2TIMCallback

class GroupPinCallback(private val isPinned: Boolean) : V2TIMCallback {
    override fun onSuccess() {
        Logger.d("操作成功 isPinned=$isPinned", "群聊")
    }

    override fun onError(code: Int, desc: String) {
        Logger.e("操作失败 $code($desc)", tag = "群聊")
    }
}
