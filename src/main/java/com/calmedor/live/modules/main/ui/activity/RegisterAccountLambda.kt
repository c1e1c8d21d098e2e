/*
 * Registers an account by posting the invite code, phone details, profile fields and device info
 * on the IO dispatcher, then reports the result. Every result goes to analytics with status 1 for
 * code "1" and 2 otherwise. On success the returned data is used to log into IM. On failure a
 * toast event carries the server message. buildRegisterParams fills the request body from the
 * activity's fields and runs inside the request block.
 */
package com.calmedor.live.modules.main.ui.activity

import android.os.Build
import app.user2.ApiResponse
import com.blankj.utilcode.util.AppUtils
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.base.constants.UserSessionPrefs
import com.calmedor.live.base.utils.AnalyticsTracker
import com.calmedor.live.utils.ImManager
import com.calmedor.live.utils.S3UrlUtils
import app.event3.ToastEvent
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class RegisterAccountLambda(private val inviteCode: String, private val activity: RegisterAccountActivity, private val nickname: String) {
    suspend operator fun CoroutineScope.invoke() {
        val result = NetDeferred(
            this@invoke.async(Dispatchers.IO + SupervisorJob()) {
                PostLoginRequest("/index/registered", null) { buildRegisterParams(inviteCode, activity, nickname, this) }
            }
        ).await()
        // sm_user_id is sent as null when the result carries no data.
        AnalyticsTracker.send("Registration Complete", mapOf("sm_status" to
                if (result.code == "1") {
                    1
                }else {
                    2
                },
            "sm_api_trace_id" to result.traceId, "sm_third_party_platform" to "mobile",
            "sm_user_id" to result.data?.userId
        ))
        if (result.code == "1") {
            ImManager.login(result.data)
        }else{
            sendEvent(ToastEvent(result.message))
        }
    }

    companion object {
        @JvmStatic
        fun buildRegisterParams(inviteCode: String, activity: RegisterAccountActivity, nickname: String, request: BodyRequest) {
            val _inviteCode = inviteCode
            val _activity = activity
            val _nickname = nickname
            // A blank invite code is left out of the request rather than sent empty.
            if (_inviteCode.isNotBlank()) {
                request.param("invite_code", _inviteCode)
            }
            request.param("dial_code", _activity.dialCode)
            request.param("phone", _activity.phone)
            request.param("captcha", _activity.captcha)
            request.param("nickname", _nickname)
            request.param("headimgurl", S3UrlUtils.getAppValidKey(_activity.avatar))
            request.param("sex", _activity.sex)
            request.param("adid", UserSessionPrefs.adid)
            request.param("system", "android")
            request.param("channel", "official")
            request.param("app_version", AppUtils.getAppVersionCode())
            request.param("brand_code", Build.BOARD)
            request.param("phone_model", Build.MODEL)
        }
    }
}
