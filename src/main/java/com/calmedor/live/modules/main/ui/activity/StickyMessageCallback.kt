/*
 * Logs the outcome of the IM pin call: a debug line on success, or an error line with code and
 * description.
 */
package com.calmedor.live.modules.main.ui.activity

import com.tencent.imsdk.v2.V2TIMCallback
import com.calmedor.live.utils.Logger

class StickyMessageCallback: V2TIMCallback {
    override fun onSuccess() {
        Logger.d("置顶官方消息成功","腾讯IM(MainActivity)")
    }

    override fun onError(code: Int, desc: String) {
        Logger.e("置顶官方消息失败 code=${code} desc=${desc}", tag = "腾讯IM(MainActivity)")
    }

}
