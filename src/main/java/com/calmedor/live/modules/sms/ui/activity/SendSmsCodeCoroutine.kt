/*
 * Asks the server to send a verification SMS for the phone number and country dial code. If await
 * throws, no toast or countdown follows. On success it shows a toast and runs a countdown on the
 * send button, tied to the activity's lifecycle.
 */
package com.calmedor.live.modules.sms.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.time.Interval
import com.calmedor.live.R
import app.event3.ToastEvent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import model.Country

/**
 * 发送验证码
 */
suspend fun CoroutineScope.SendSmsCodeCoroutine(activity: PhoneActivity, phone: String, country: Country) {
    Post<String>("/sms/send") {
        param("mobile", phone)
        param("dial_code", country.phoneCode)
        param("event", "verify_phone")
    }.await()

    sendEvent(ToastEvent(R.string.sms_send_success))
    // Each tick marks the code as sent, disables the button and shows the count followed by "S".
    // On finish the button is re-enabled only if the phone field is not blank.
    Interval(1, 1, TimeUnit.SECONDS, 60).life(activity)
        .subscribe { it ->
            activity.isSend = true
            activity.binding.mSend.isEnabled = false
            activity.binding.mSend.setText(it.toString() + "S")
        }.finish {
            activity.isSend = false
            activity.binding.mSend.isEnabled = activity.binding.mPhone.text.toString().trim().isNotBlank()
            activity.binding.mSend.setText(R.string.sms_send_verification_code)
        }.start()
}
