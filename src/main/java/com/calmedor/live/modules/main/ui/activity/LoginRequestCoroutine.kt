/*
 * Exchanges a third-party identity token for an account by posting it with the platform type to
 * the other-login endpoint, then acts on the response code. Code "1" logs in to the IM layer with
 * the returned data, "1002" opens registration carrying the token, platform, avatar and nickname,
 * and any other code shows the server message as a toast.
 */
package com.calmedor.live.modules.main.ui.activity

import android.content.Intent
import app.event3.ToastEvent
import app.model.LoginModel
import app.user2.ApiResponse
import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.base.utils.AnalyticsTracker
import com.calmedor.live.utils.ImManager
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loginRequestCoroutine(
    type: String,
    idToken: String?,
    activity: LoginActivity
) {
    val apiResult = Post<ApiResponse<LoginModel>>("/index/OtherLogin") {
        param("id_token", idToken)
        param("type", type)
    }.await()

    // 1002 需要跳转注册，不埋登录完成事件
    if (apiResult.code != "1002") {
        // sm_status is 1 for code "1" and 2 otherwise; code "0", for example, sends status 2 and
        // then shows the toast.
        AnalyticsTracker.send(
            "Login Complete", mapOf(
                "sm_status" to if (apiResult.code == "1") 1 else 2,
                "sm_api_trace_id" to apiResult.traceId,
                "sm_third_party_platform" to type,
            )
        )
    }

    if (apiResult.code == "1") {
        val data = apiResult.data
        ImManager.login(data)
    } else if (apiResult.code == "1002") {
        val intent = Intent(activity, RegisterAccountActivity::class.java)
        intent.putExtra("idToken", idToken)
        intent.putExtra("platform", type)
        intent.putExtra("headimgurl", apiResult.data?.headimgurl)
        intent.putExtra("nickname", apiResult.data?.nickname)
        ActivityUtils.startActivity(intent)
    } else {
        sendEvent(ToastEvent(apiResult.message))
    }
}
