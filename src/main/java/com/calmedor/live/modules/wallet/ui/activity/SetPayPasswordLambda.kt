/*
 * Sets or changes the user's pay password. invoke awaits the modify request with new_pwd, plus
 * old_pwd when one exists, then shows a toast, records that a pay password exists, sends a
 * Sentinel event and closes the activity.
 */
package com.calmedor.live.modules.wallet.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import app.event2.Sentinel
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.event3.ToastEvent

class SetPayPasswordLambda(
    private val activity: SetPayPwdActivity,
    private val password: String,
) {
    private fun addPayPasswordParams(password: String, request: BodyRequest) {
        request.param("new_pwd", password)
        // When hasPayPass is 1 the request is a change, so the trimmed original password field is
        // sent as well.
        if (UserSession.hasPayPass == 1) {
            request.param("old_pwd", activity.binding.mOriginalPassword.text.toString().trim())
        }
    }

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val deferredResult = NetDeferred<Any?>(
            coroutineScope.async(Dispatchers.IO + SupervisorJob()) {
                PostForResult(
                    path = "/user_currency/modify_pay_password",
                    tag = null,
                    block = { addPayPasswordParams(password, this) },
                )
            },
        )
        deferredResult.await()
        // This check happens before the flag is set to 1 below: a first set shows setting_success
        // and a change shows change_success. If await throws, none of these steps run.
        if (UserSession.hasPayPass == 1) {
            sendEvent(ToastEvent(R.string.change_success))
        } else {
            sendEvent(ToastEvent(R.string.setting_success))
        }
        UserSession.hasPayPass = 1
        sendEvent(Sentinel())
        activity.finish()
    }
}
