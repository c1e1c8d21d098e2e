/*
 * Loads withdrawal details for an OrderDetailsDialog. The POST runs on the IO dispatcher, the
 * result is stored in the dialog's data, and the dialog then refreshes its UI. The companion
 * helper adds whichever ids the dialog holds.
 */
package com.calmedor.live.modules.agent.dialog

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.Post
import app.agent.model.OrderDetailsModel

class WithdrawalDetailLoader {
    private val dialog: OrderDetailsDialog

    constructor(paramOrderDetailsDialog: OrderDetailsDialog) {
        dialog = paramOrderDetailsDialog
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        val request =
            NetDeferred(
                scope.async(Dispatchers.IO + SupervisorJob()) {
                    Post<OrderDetailsModel?>("/agent/agent_withdrawal_detail") {
                        addWithdrawalParams(dialog, this)
                    }.await()
                },
            )
        // A null reply still triggers updateUI. A failed request rethrows here, which skips both
        // steps.
        dialog.data = request.await()
        dialog.updateUI()
    }

    companion object {
        fun addWithdrawalParams(dialog: OrderDetailsDialog, request: BodyRequest) {

            // Blank ids are omitted, so when both are blank the request carries no parameters.
            if ((dialog).orderId.isNotBlank()) {
                request.param("withdrawal_order_id", (dialog).orderId)
            }

            if ((dialog).storeLogId.isNotBlank()) {
                request.param("store_log_id", (dialog).storeLogId)
            }

        }
    }
}
