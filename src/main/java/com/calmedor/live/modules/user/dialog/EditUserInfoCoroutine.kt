/*
 * Posts height and weight as one JSON-encoded information field to the user edit endpoint. Only
 * after the request succeeds are the toast and edit events sent and the dialog dismissed.
 */
package com.calmedor.live.modules.user.dialog

import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.base.utils.JsonUtils
import app.events.UserEditEvent
import kotlinx.coroutines.CoroutineScope
import app.model.UserEditInfoModel
import app.event3.ToastEvent

public suspend fun CoroutineScope.editUserInfo(dialog: HeightWeightDialog, height: Int, weight: Int) {
  val bean = postRequest<UserEditInfoModel?>("/user/edit_user_info", null) {
    param("information", JsonUtils.toJson(mapOf("height" to height, "weight" to weight)))
  }.await()
  sendEvent(ToastEvent(R.string.saved_successfully))
  sendEvent(UserEditEvent(bean))
  dialog.dismissSafe()
}
