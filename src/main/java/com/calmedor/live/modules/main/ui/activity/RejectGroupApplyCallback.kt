/*
 * Handles the result of rejecting a group join application. A failure is only logged, with no
 * toast. A success opens a dialog-bound coroutine scope on ChatGroupApplyListActivity and runs
 * HandleGroupApplyJoin with the caller's callback and the rejected application.
 */
package com.calmedor.live.modules.main.ui.activity

import androidx.camera.core.impl.SharedHelpers
import com.drake.net.utils.scopeDialog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.calmedor.live.utils.Logger

class RejectGroupApplyCallback(
    private val activity: ChatGroupApplyListActivity,
    private val callback: () -> Unit,
    private val v2TIMGroupApplication: V2TIMGroupApplication
) : V2TIMCallback {
    override fun onError(
        code: Int,
        desc: String
    ) {
        Logger.e(
            SharedHelpers.joinTextsNumberText(code, "拒绝加群申请失败 ", desc, "(", ")"),
            tag = "群聊"
        )
    }

    override fun onSuccess() {
        Logger.d("拒绝加群申请成功", "群聊")
        // scopeDialog ties the follow-up work to a loading dialog on the activity while
        // HandleGroupApplyJoin runs.
        activity.scopeDialog {
            HandleGroupApplyJoin(callback, v2TIMGroupApplication)(this)
        }
    }
}
