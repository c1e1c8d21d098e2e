/*
 * Saves the trimmed signature text from the dialog, then shows a success toast, posts a
 * UserEditEvent with the returned model and dismisses the dialog.
 */
package com.calmedor.live.modules.user.dialog

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import app.events.UserEditEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.model.UserEditInfoModel
import app.event3.ToastEvent

suspend fun CoroutineScope.SaveSignatureLambda(receiver: SignatureEditDialog) {
    val text = receiver.binding?.mSignature?.text.toString().trim()
    // The POST runs on IO under its own SupervisorJob and is wrapped in NetDeferred. await
    // suspends until the response model arrives.
    val d = NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            PostRequestCoroutineAlt("/user/edit_user_info", null) {
                param("signature", text)
            }.invoke(this)
        }
    )
    val res = d.await() as UserEditInfoModel
    sendEvent(ToastEvent(R.string.saved_successfully))
    sendEvent(UserEditEvent(res))
    receiver.dismissSafe()
}
