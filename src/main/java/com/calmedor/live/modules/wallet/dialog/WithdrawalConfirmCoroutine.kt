/*
 * Sends the withdrawal confirmation for one order and waits for the reply, then has the detail
 * dialog reload; if the call throws, the reload is skipped.
 */
package com.calmedor.live.modules.wallet.dialog

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.withdrawalConfirm(
    dialog: WithdrawOrderDetailDialog,
    order_id: String,
) {
    Post<Any>("/user_currency/withdrawal_confirm") {
        param(
            "withdrawal_order_id", order_id
        )
    }.await()
    dialog.loadData()
}
