package com.calmedor.live.modules.agent.dialog

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class WithdrawalDetailLoader {
    private val dialog: OrderDetailsDialog

    constructor(paramOrderDetailsDialog: OrderDetailsDialog) {
        dialog = paramOrderDetailsDialog
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        val request =
            NetDeferred(
                scope.async(Dispatchers.IO + SupervisorJob()) {
                    WithdrawalDetailPostRequest("/agent/agent_withdrawal_detail", null) { builder ->
                        addWithdrawalParams(dialog, builder)
                    }.invoke(this)
                },
            )
        // A failed request throws from await, leaving data and the UI untouched.
        dialog.data = request.await()
        dialog.updateUI()
    }

    companion object {
        fun addWithdrawalParams(dialog: OrderDetailsDialog, request: BodyRequest) {

            // Blank ids are left out, so one, both or neither parameter may be sent.
            if ((dialog).orderId.isNotBlank()) {
                request.param("withdrawal_order_id", (dialog).orderId)
            }

            if ((dialog).storeLogId.isNotBlank()) {
                request.param("store_log_id", (dialog).storeLogId)
            }

        }
    }
}
