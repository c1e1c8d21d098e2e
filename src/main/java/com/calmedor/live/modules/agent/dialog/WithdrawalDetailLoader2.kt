/*
 * Marks a withdrawal order as paid, then fetches its details, sends them as a channel event and
 * dismisses the order details dialog. Both requests read the order id from the dialog when they
 * are built, and the first request also reads the proof image.
 */
package com.calmedor.live.modules.agent.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.request.BaseRequest
import event.ChannelEventPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.agent.model.OrderDetailsModel

class WithdrawalDetailLoader2(
    private val dialog: OrderDetailsDialog
) {
    private object Bindings {
        fun bindWithdrawalId(dialog: OrderDetailsDialog, builder: BaseRequest) {
            builder.param("withdrawal_order_id", dialog.orderId)
        }

        fun bindWithdrawalWithProof(dialog: OrderDetailsDialog, builder: BaseRequest) {
            builder.param("withdrawal_order_id", dialog.orderId)
            builder.param("proof_img", dialog.proofImg)
        }
    }

    suspend fun load(scope: CoroutineScope) {
        val confirmDeferred = scope.Post<String>("/agent/agent_withdrawal_paid") {
            Bindings.bindWithdrawalWithProof(dialog, this)
        }
        // Awaiting here means a failed paid request throws before the detail request is sent.
        confirmDeferred.await()

        delay(500)

        val detailDeferred = scope.Post<OrderDetailsModel>("/agent/agent_withdrawal_detail") {
            Bindings.bindWithdrawalId(dialog, this)
        }
        val model = detailDeferred.await()
        sendEvent(ChannelEventPayload(model))
        dialog.dismissSafe()
    }
}
