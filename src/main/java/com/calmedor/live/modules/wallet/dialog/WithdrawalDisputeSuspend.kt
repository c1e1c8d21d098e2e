/*
 * Posts the order id to the withdrawal dispute endpoint in an async block on Dispatchers.IO with
 * its own SupervisorJob, waits for it, then calls dialog.loadData.
 */
package com.calmedor.live.modules.wallet.dialog

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 提现争议接口
 */
suspend fun CoroutineScope.withdrawalDisputeSuspend(
    dialog: WithdrawOrderDetailDialog,
    orderId: String
) {
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequestSuspend<Any>("/user_currency/withdrawal_dispute", null) {
            param("withdrawal_order_id", orderId)
        }
    })
    deferred.await()
    dialog.loadData()
}
