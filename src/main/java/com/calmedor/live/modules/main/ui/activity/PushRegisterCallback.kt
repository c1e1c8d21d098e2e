/*
 * Holds two push registration callbacks. RegisterPushCallback logs the outcome and, on success,
 * calls the activity's getRegistrationID. PushRegisterCallback takes a registration ID string,
 * logs it and saves it to AppSettings.
 */
package com.calmedor.live.modules.main.ui.activity

import androidx.camera.core.impl.SharedHelpers
import com.calmedor.live.app.api.logDebug
import com.calmedor.live.base.constants.AppSettings
import com.tencent.qcloud.tim.push.TIMPushCallback
import com.calmedor.live.utils.Logger

class RegisterPushCallback(private val activity: MainActivity) : TIMPushCallback<Any?>() {
    override fun onError(errCode: Int, errMsg: String, extra: Any?) {
        // The superclass handler runs first, and the error is only logged; nothing is retried.
        super.onError(errCode, errMsg, extra)
        Logger.e(
            "推送注册失败 errCode=$errCode errMsg=$errMsg",
            tag = "腾讯移动推送"
        )
    }

    override fun onSuccess(data: Any?) {
        super.onSuccess(data)
        Logger.d("推送注册成功", tag = "腾讯移动推送")
        activity.getRegistrationID()
    }
}

/**
 * 腾讯推送注册回调
 */
class PushRegisterCallback : TIMPushCallback<String>() {
    override fun onError(code: Int, errMsg: String?, extraData: String?) {
        super.onError(code, errMsg, extraData)
        Logger.e(SharedHelpers.joinTextNumberTexts(code, "推送注册失败 errCode=", " errMsg=", errMsg), tag = "腾讯移动推送")
    }

    override fun onSuccess(registractionID: String?) {
        super.onSuccess(registractionID)
        logDebug("获取推送服务 RegistrationID=", registractionID, Logger, "腾讯移动推送")
        // A null ID is saved as an empty string, so the stored setting is never null.
        AppSettings.registrationID = registractionID ?: ""
    }
}
