/*
 * Handles the IM SDK's result of accepting a group join application. On success it logs, then runs
 * HandleGroupApplyCoroutine with the callback and application in a dialog scope tied to the
 * activity. On failure it logs the error code and description and sends a ToastEvent whose text
 * comes from a string resource filled with them.
 */
package com.calmedor.live.modules.main.ui.activity

import androidx.camera.core.impl.SharedHelpers
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import app.event3.ToastEvent

/**
 * 同意加群申请
 */
class GroupApplyAcceptCallback(private val activity: FragmentActivity, private val callback :() -> Unit
    , private val application: V2TIMGroupApplication) : V2TIMCallback {

    override fun onSuccess() {

        Logger.d("同意加群申请成功", "群聊")
        // The callback is not called here directly; it is passed to HandleGroupApplyCoroutine
        // along with the application.
        activity.scopeDialog { HandleGroupApplyCoroutine(callback, application).invoke(this) }

    }

    override fun onError(code: Int, desc: String) {
        Logger.e(SharedHelpers.joinTextsNumberText(code, "同意加群申请失败 ", desc, "(", ")"), tag = "群聊")
        sendEvent(ToastEvent(StringUtils.getString(R.string.group_operate_error_message,
            SharedHelpers.joinTextNumberTexts(code, desc, "(", ")"))))

    }
}
