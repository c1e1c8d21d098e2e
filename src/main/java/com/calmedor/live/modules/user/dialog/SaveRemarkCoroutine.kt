/*
 * Saves a remark for another user by posting the trimmed text and userId to set_remark. It then
 * waits for the NicknameInfo reply, broadcasts a toast and a UserRemarkEvent, and closes the
 * dialog.
 */
package com.calmedor.live.modules.user.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import app.events.UserRemarkEvent
import kotlinx.coroutines.CoroutineScope
import app.model.NicknameInfo
import app.event3.ToastEvent

class SaveRemarkCoroutine(private val dialog: RemarkEditDialog, private val userId: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewBinding = dialog.getBinding()
        val remark = viewBinding?.mRemark?.text.toString().trim()
        val result = scope.Post<NicknameInfo>("/contacts/set_remark") {
            param("followed_user_id", userId)
            param("remark", remark)
        }.await()
        // If the request fails, await throws, so both events and the dismiss are skipped.
        sendEvent(ToastEvent(R.string.saved_successfully))
        sendEvent(UserRemarkEvent(userId, result))
        dialog.dismissSafe()
    }
}
