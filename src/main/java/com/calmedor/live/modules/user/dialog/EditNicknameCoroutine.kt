/*
 * Saves a new nickname through the user edit endpoint, then sends a toast and the returned user
 * data as events before closing the dialog. A failed request throws at await, so nothing after it
 * runs.
 */
@file:JvmName("EditNicknameCoroutine")
package com.calmedor.live.modules.user.dialog

import com.drake.channel.sendEvent
import com.calmedor.live.R
import app.events.UserEditEvent
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import app.model.UserEditInfoModel
import app.event3.ToastEvent

public suspend fun CoroutineScope.editNickname(dialog: NicknameEditDialog, nickname: String) {
  val bean = postRequest<UserEditInfoModel?>("/user/edit_user_info", null) {
    addNicknameParam(nickname, this)
  }.await()
  sendEvent(ToastEvent(R.string.saved_successfully))
  sendEvent(UserEditEvent(bean))
  dialog.dismissSafe()
}

private fun addNicknameParam(nickname: String, it: BodyRequest) {
  it.param("nickname", nickname)
}
