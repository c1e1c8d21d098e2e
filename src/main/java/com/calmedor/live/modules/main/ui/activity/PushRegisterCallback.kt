package com.calmedor.live.modules.main.ui.activity

import com.tencent.qcloud.tim.push.TIMPushCallback
import com.calmedor.live.utils.Logger

class PushRegisterCallback(private val activity: MainActivity) : TIMPushCallback() {
    /**
     * Failure is only logged; nothing here retries.
     */
    override fun onError(errCode: Int, errMsg: String, extra: Any?) {
        super.onError(errCode, errMsg, extra)
        Logger.e(
            "推送注册失败 errCode=$errCode errMsg=$errMsg",
            tag = "腾讯移动推送"
        )
    }

    override fun onSuccess(data: Any?) {
        super.onSuccess(data)
        Logger.d("推送注册成功", tag = "腾讯移动推送")
        // The registration ID is requested only after push registration succeeds.
        activity.getRegistrationID()
    }
}
