/*
 * Saves the chosen love target by posting its key as JSON under "information" and awaiting the
 * updated user model. It then shows a saved toast, broadcasts UserEditEvent with the model and
 * dismisses the dialog.
 */
package com.calmedor.live.modules.user.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import com.calmedor.live.base.utils.JsonUtils
import kotlinx.coroutines.CoroutineScope
import app.model.UserEditInfoModel
import app.event3.ToastEvent
import app.events.UserEditEvent

internal suspend fun CoroutineScope.saveUserInfo(
    dialog: LoveTargetDialog,
    item: LoveTargetModel
) {
    // If await throws, the following steps are skipped and the dialog stays open.
    val userEditInfoModel =
        Post<UserEditInfoModel>("/user/edit_user_info") {
            val json = JsonUtils.toJson(mapOf("love_target" to item.key))
            param("information", json)
        }.await()
    sendEvent(ToastEvent(R.string.saved_successfully))
    sendEvent(UserEditEvent(userEditInfoModel))
    dialog.dismissSafe()
}
