package com.calmedor.live.modules.main.ui.activity

import app.event3.ToastEvent
import com.calmedor.live.base.utils.AnalyticsTracker
import com.calmedor.live.utils.ImManager
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Logs in with a phone number and the SMS code sent to it, like LoginRequest does with an account:
 * code "1" logs into IM, any other code shows the server's message.
 */
class PhoneLoginCoroutine(
    private val activity: LoginPhoneActivity,
    private val dialCode: String,
    private val phone: String,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            PostLoginRequest("/index/login", null) {
                param("mobile", phone)
                param("dial_code", dialCode)
                param("code", code)
            }
        }).await()
        AnalyticsTracker.send(
            "Login Complete",
            mapOf(
                "sm_status" to if (response.code == "1") 1 else 2,
                "sm_api_trace_id" to response.traceId,
                "sm_third_party_platform" to "mobile"
            )
        )
        if (response.code == "1") ImManager.login(response.data) else sendEvent(ToastEvent(response.message))
    }
}
