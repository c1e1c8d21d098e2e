/*
 * Posts a payment form dialog's channel id and dynamic field values, broadcasts the returned
 * channel with the dialog's type and withdrawal flag, and then closes the dialog.
 */
package com.calmedor.live.modules.wallet.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import app.agent.model.PaymentChannel
import app.event3.ToastEvent
import app.event2.WalletPaymentChannelEvent

internal object SubmitPaymentAction {

    fun fillPaymentParams(dialog: PaymentFormDialog, requestBuilder: BodyRequest) {
        // The dialog's channel must be set before submitting; a null channel throws here.
        requestBuilder.param("payment_id", dialog.channel!!.id)
        // 添加动态字段参数
        dialog.views.forEach { (name, editText) ->
            requestBuilder.param(name, editText.getValue())
        }
    }

    /**
     * await suspends until the response arrives; if the request fails, the exception propagates,
     * so no event is sent and the dialog stays open.
     */
    suspend fun submit(scope: CoroutineScope, dialog: PaymentFormDialog) {
        val paymentChannel =
            scope.Post<PaymentChannel>("/user_currency/set_crystal_payment") {
                fillPaymentParams(dialog, this)
            }.await()

        sendEvent(
            WalletPaymentChannelEvent(
                dialog.type,
                paymentChannel,
                dialog.isWithdrawal
            )
        )
        if (!dialog.isWithdrawal) {
            sendEvent(ToastEvent(R.string.submit_success))
        }

        dialog.dismissSafe()
    }
}
