package com.calmedor.live.modules.room.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope

class PayCustomBackgroundTask(
    private val dialog: RoomThemeBuyDialog
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val s = scope.Post<Any>("/room/pay_custom_background") {
            param("background_id", dialog.theme?.id)
        }
        s.await()

        sendEvent(ToastEvent(com.calmedor.live.R.string.operation_successful))
        // The callback must run before dismissSafe, because onDismissDialog sets it to null; both
        // happen only after the payment request succeeds.
        dialog.callback?.invoke()
        dialog.dismissSafe()
    }
}
