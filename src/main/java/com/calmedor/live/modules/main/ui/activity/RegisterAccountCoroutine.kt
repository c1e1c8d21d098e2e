/*
 * Registers an account after a third-party sign-in. It builds the registration params from the
 * activity and the device, posts them, and records the outcome in analytics. On success it logs a
 * Facebook registration event and logs in to IM; on failure it posts a toast with the server
 * message.
 */
package com.calmedor.live.modules.main.ui.activity

import android.os.Build
import android.os.Bundle
import app.event3.ToastEvent
import app.model.LoginModel
import app.user2.ApiResponse
import com.facebook.appevents.AppEventsLogger
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.base.constants.UserSessionPrefs
import com.calmedor.live.base.utils.AnalyticsTracker
import com.calmedor.live.utils.ImManager
import com.calmedor.live.utils.S3UrlUtils
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

object RegisterAccountCoroutine {

    /**
     * Returns a lambda instead of setting params now, so the activity's token, platform, avatar
     * and sex are read when the request applies it.
     */
    internal fun buildRegisterParams(
        inviteCode: String,
        activity: RegisterAccountActivity,
        nickname: String
    ): (BodyRequest) -> Unit = { params: BodyRequest ->
        if (inviteCode.isNotBlank()) {
            params.param("invite_code", inviteCode)
        }
        params.param("id_token", activity.idToken)
        params.param("type", activity.platform)
        params.param("nickname", nickname)
        params.param("headimgurl", S3UrlUtils.getAppValidKey(activity.avatar))
        params.param("sex", activity.sex)
        params.param("adid", UserSessionPrefs.adid)
        params.param("system", "android")
        params.param("channel", "official")
        params.param("app_version", AppUtils.getAppVersionCode())
        params.param("brand_code", Build.BOARD)
        params.param("phone_model", Build.MODEL)
    }

    suspend fun CoroutineScope.registerAccountCoroutine(
        inviteCode: String,
        activity: RegisterAccountActivity,
        nickname: String
    ) {
        val params = buildRegisterParams(inviteCode, activity, nickname)
        val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest<ApiResponse<LoginModel>>("/index/OtherRegister", null, params)
        })
        // The double-bang throws NullPointerException if the converter yields null, so neither
        // analytics nor login happen in that case.
        val apiResponse = deferred.await()!!

        // 1 = registration succeeded, 2 = registration failed
        val status = if (apiResponse.code == "1") 1 else 2

        // Analytics is sent before the branch, so both outcomes are tracked; the user id is null
        // when the response carries no data.
        AnalyticsTracker.send(
            "Registration Complete",
            mapOf(
                "sm_status" to status,
                "sm_api_trace_id" to apiResponse.traceId,
                "sm_third_party_platform" to activity.platform,
                "sm_user_id" to apiResponse.data?.userId,
            )
        )

        // Only the string code "1" counts as success; any other value takes the toast branch.
        if (apiResponse.code == "1") {
            val application = Utils.getApp()
            val logger = AppEventsLogger.newLogger(application)
            val bundle = Bundle().apply {
                putString("fb_registration_method", activity.platform)
            }
            logger.logEvent("fb_mobile_complete_registration", bundle)
            logger.flush()
            ImManager.login(apiResponse.data)
        } else {
            sendEvent(ToastEvent(apiResponse.message))
        }
    }
}
