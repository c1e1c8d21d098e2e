/*
 * Saves the birthday chosen on the date wheel to the user profile, then posts a toast and the
 * returned profile as events and closes the dialog.
 */
package com.calmedor.live.modules.user.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import app.ui.binding.UserEditBirthdayDialogBinding
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope
import app.model.UserEditInfoModel
import app.events.UserEditEvent

/**
 * 编辑用户信息
 */
internal object SaveUserInfoCoroutine {
  suspend fun CoroutineScope.save(
    dialog: UserEditBirthdayDialog,
    binding: () -> UserEditBirthdayDialogBinding?,
  ) {
    // Zero-pads to year-month-day, e.g. year 2001, month 3, day 7 become "2001-03-07".
    val birthday = String.format(
      "%04d-%02d-%02d",
      binding()?.mDateWheelLayout?.selectedYear,
      binding()?.mDateWheelLayout?.selectedMonth,
      binding()?.mDateWheelLayout?.selectedDay
    )
    val model = Post<UserEditInfoModel>("/user/edit_user_info") {
      param("birthday", birthday)
    }.await()
    // Runs only after the request succeeds; a failing await throws first, so no event is sent and
    // the dialog stays open.
    sendEvent(ToastEvent(R.string.saved_successfully))
    sendEvent(UserEditEvent(model))
    dialog.dismissSafe()
  }
}
