/*
 * Submits the trimmed redeem code and, once the server answers, reports the exchange flag to the
 * dialog's callback, shows a success toast, closes the dialog and opens the reward dialog.
 */
@file:JvmName("RedeemCodeSubmitCoroutine")
package com.calmedor.live.modules.user.dialog

import com.drake.channel.sendEvent
import com.calmedor.live.R
import app.ui.binding.DialogRedeemCodeBinding
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import app.model.RedeemCodeConfig
import app.event3.ToastEvent

public suspend fun CoroutineScope.redeemCodeSubmit(dialog: RedeemCodeDialog, binding: DialogRedeemCodeBinding?) {
  val code = binding?.mRedemptionCode?.text.toString().trim()
  val bean = postRequest<RedeemCodeConfig?>("/user/redemption_code", null) {
    addCodeParam(code, this)
  }.await()
  // A missing body or flag reports 0 to the callback.
  dialog.callback?.invoke(bean?.hasExchange ?: 0)
  sendEvent(ToastEvent(R.string.exchange_successful))
  dialog.dismissSafe()
  // Missing rewards open the reward dialog with an empty list.
  dialog.openRedeemCodeRewardDialog(bean?.rewards ?: emptyList())
}

private fun addCodeParam(code: String, it: BodyRequest) {
  it.param("code", code)
}
