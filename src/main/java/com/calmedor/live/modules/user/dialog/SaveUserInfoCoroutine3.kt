/*
 * Builds the coroutine that saves the chosen country code to the user profile, then shows a
 * success toast, sends the updated data and closes the dialog.
 */
package com.calmedor.live.modules.user.dialog

import app.event3.ToastEvent
import app.events.UserEditEvent
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * If the request fails, await rethrows. No toast or edit event is sent, and the dialog stays open.
 */
internal fun CountrySelectDialog.SaveUserInfoCoroutine3(iso: String): suspend CoroutineScope.() -> Unit = {
    val value = NetDeferred(
        async(Dispatchers.IO + SupervisorJob(), block = PostRequestCoroutine4("/user/edit_user_info", null) {
            param("country_code", iso)
        })
    ).await()
    sendEvent(ToastEvent(R.string.saved_successfully))
    sendEvent(UserEditEvent(value))
    dismissSafe()
}
