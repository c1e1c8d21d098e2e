/*
 * Applies to go up on the mic in a room with a pay amount, then shows the server message as a
 * toast and reacts to the result code.
 */
package com.calmedor.live.modules.live.dialog

import app.user2.ApiResponse
import app.event3.ToastEvent
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.upMicApplyCall(
    dialog: UpMicPayDialog,
    roomId: String,
    amount: String,
) {
    val deferred =
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postObject<ApiResponse<Any?>>(
                "/room/up_mic_apply",
                null
            ) {
                param("room_id", roomId)
                param("pay_amount", amount)
            }
        })

    val resultResponse = deferred.await()
    // Code "1" runs the dialog callback, then dismisses; "2001" opens recharge instead; any other
    // code only shows the toast.
    when (resultResponse.code) {
        "1" -> {
            sendEvent(ToastEvent(resultResponse.message))
            dialog.callback?.invoke()
            dialog.dismissSafe()
        }
        "2001" -> {
            sendEvent(ToastEvent(resultResponse.message))
            dialog.openRechargeDialog()
        }
        else -> {
            sendEvent(ToastEvent(resultResponse.message))
        }
    }
}
