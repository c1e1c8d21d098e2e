/*
 * Requests a login SMS code for the phone and dial code and reports the outcome to analytics. It
 * then either starts a resend countdown on the send button or shows the server's message as a
 * toast. The UI is touched only after await returns.
 */
package com.calmedor.live.modules.main.ui.activity

import app.ui.binding.LoginPhoneBinding
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.drake.net.time.Interval
import com.calmedor.live.R
import com.calmedor.live.base.utils.AnalyticsTracker
import com.drake.net.request.BodyRequest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.event3.ToastEvent

/**
 * 发送短信验证码（协程异步）
 *
 * 发送请求 -> 埋点上报 -> 成功处理(启动60秒倒计时/更新按钮状态) 或 失败处理(Toast错误)
 * 同时管理倒计时按钮的更新（灰化+计时 / 恢复可点击）。
 */
class SendSmsCoroutine(
    private val binding: LoginPhoneBinding,
    private val activity: LoginPhoneActivity,
    private val phone: String,
    private val dialCode: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        val url = "/sms/send"
        val requestAction: BodyRequest.() -> Unit = {
            param("mobile", phone)
            param("dial_code", dialCode)
            param("event", "login")
        }
        val responseBody = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                PostRequestCoroutine5(url, null, requestAction)(this)
            }
        ).await()

        // This is sent for both outcomes: sm_status is 1 when code is "1" and 2 otherwise, along
        // with the response trace ID.
        AnalyticsTracker.send(
            "Login Complete",
            mapOf(
                "sm_status" to if (responseBody.code == "1") 1 else 2,
                "sm_api_trace_id" to responseBody.traceId
            )
        )

        if (responseBody.code == "1") {
            sendEvent(ToastEvent(R.string.sms_send_success))
            // 仅DEV环境自动填入验证码
            if ("PROD" == "DEV") {
                binding.mCode.setText(responseBody.data ?: "")
            }
            binding.mSendCode.isEnabled = false
            // The button is disabled before this. Each tick shows the count with an S suffix, so
            // 42 becomes "42S", and life(activity) ties the timer to the activity.
            Interval(0L, 1L, TimeUnit.SECONDS, 60L).life(activity)
                .subscribe { millisUntilFinished ->
                    binding.mSendCode.text = String.format("%s", millisUntilFinished.toString() + "S")
                }
                .finish {
                    // When the timer finishes, the button becomes clickable again with its
                    // send-code label.
                    binding.mSendCode.isEnabled = true
                    binding.mSendCode.text = StringUtils.getString(R.string.send_phone_code)
                }
                .start()
        } else {
            // Any code other than "1" comes here: a toast shows the server message and no
            // countdown starts.
            sendEvent(ToastEvent(responseBody.message))
        }
    }
}
