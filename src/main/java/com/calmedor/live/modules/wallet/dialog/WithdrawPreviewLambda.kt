/*
 * Posts the dialog's withdraw amount and payment channel id to the withdraw preview endpoint and
 * waits for the ApiResponse. The response code then decides whether the dialog shows the returned
 * order details or closes.
 */
package com.calmedor.live.modules.wallet.dialog

import app.user2.ApiResponse
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.utils.CertificationHelper
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope
import app.agent.model.OrderPriviewModel

internal class WithdrawPreviewLambda(
    private val dialog: WithdrawConfirmDialog2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val resp =
            coroutineScope.Post<ApiResponse<OrderPriviewModel>>("/user_currency/withdraw_priview") {
                param("money", dialog.dollar)
                param("payment_id", dialog.paymentChannelId)
            }.await()
        // Code "1" fills the dialog with the order preview. "1016" closes it and runs the
        // certification pre-check. Any other code closes it and posts the server's message as a
        // toast event.
        when (resp.code) {
            "1" -> dialog.setOrderInfo(resp.data)
            "1016" -> {
                dialog.dismissSafe()
                CertificationHelper.checkPre()
            }
            else -> {
                dialog.dismissSafe()
                sendEvent(ToastEvent(resp.message))
            }
        }
    }
}
