/*
 * Handles the result of rejecting a group join application. A failure is only logged, while a
 * success is logged and then runs HandleGroupApplyJoin with the callback and the application
 * inside a dialog scope bound to the activity.
 */
package com.calmedor.live.modules.main.ui.activity

import androidx.fragment.app.FragmentActivity
import com.drake.net.utils.scopeDialog
import com.calmedor.live.utils.Logger
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupApplication

class RejectGroupApplyCallback2(
    private val activity: FragmentActivity,
    private val callback: () -> Unit,
    private val application: V2TIMGroupApplication
) : V2TIMCallback {

    override fun onError(code: Int, desc: String) {
        val msg = "拒绝加群申请失败"
        Logger.e("$msg $desc($code)", tag = "群聊")
    }

    override fun onSuccess() {
        Logger.d("拒绝加群申请成功", "群聊")
        activity.scopeDialog { HandleGroupApplyJoin(callback, application)(this) }
    }
}
