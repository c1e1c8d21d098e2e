// NetDeferred is internal to the library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmedor.live.modules.wallet.ui.fragment

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import app.agent.model.PaymentChannel
import app.event2.OpenOrderDetailsEvent
import app.event2.Placeholder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import store.StoreManager
import app.model3.WalletModel

object WithdrawApplyTask {
    suspend fun CoroutineScope.applyWithdraw(
        channel: PaymentChannel,
        money: Int,
        pwd: String,
        callback: () -> Unit
    ) {
        // The fresh SupervisorJob becomes the parent of this async, so a failed request does not
        // cancel the calling scope. The error is rethrown by await instead.
        val withdrawDeferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            with(WithdrawalRequest) {
                request(this@async, "/user_currency/withdraw_apply", null) {
                    param("payment_id", channel.id)
                    param("money", money)
                    // A password that is empty or only whitespace is left out.
                    if (pwd.isNotBlank()) {
                        param("password", pwd)
                    }
                }
            }
        })
        val postResult = withdrawDeferred.await()
        // The callback runs only after the withdrawal succeeds and before the wallet refresh.
        callback()
        val storeDeferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequestCoroutine<WalletModel>("/user/my_store", null, null)
        })
        val result = storeDeferred.await()
        // The store is updated before the events are sent. The order details event carries the
        // order id returned by the withdrawal.
        StoreManager.update(result)
        sendEvent(Placeholder())
        sendEvent(OpenOrderDetailsEvent(postResult.orderId))
    }
}
