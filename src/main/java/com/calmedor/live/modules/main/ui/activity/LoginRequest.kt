/*
 * Posts the account and password to the login endpoint and reports the outcome to analytics. It
 * then branches on the response code. Code "1" passes the returned model to the IM manager for
 * login. Codes "1020" and "1022" reveal the account error tip and the password error tip. Any
 * other code shows the server message as a toast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmedor.live.modules.main.ui.activity

import android.view.View
import app.user2.ApiResponse
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.base.utils.AnalyticsTracker
import com.calmedor.live.utils.ImManager
import app.ui.binding.LoginAccountBinding
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.model.LoginModel

class LoginRequest(
    private val loginAccountBinding: LoginAccountBinding,
    private val account: String,
    private val password: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            PostLoginRequest("/index/login", null) {
                this.param("user_code", account)
                this.param("pass", password)
            }
        })
        val response: ApiResponse<LoginModel?> = deferred.await()
        AnalyticsTracker.send(
            "Login Complete",
            mapOf(
                "sm_status" to if (response.code == "1") 1 else 2,
                "sm_api_trace_id" to response.traceId,
                "sm_third_party_platform" to "user_code"
            )
        )

        // The analytics event above is sent before this branch, so it is recorded for every code,
        // including failures.
        when (response.code) {
            "1" -> ImManager.login(response.data)
            "1020" -> loginAccountBinding.mAccountErrorTips.setVisibility(View.VISIBLE)
            "1022" -> loginAccountBinding.mPassErrorTips.setVisibility(View.VISIBLE)
            else -> sendEvent(ToastEvent(response.message))
        }
    }
}
