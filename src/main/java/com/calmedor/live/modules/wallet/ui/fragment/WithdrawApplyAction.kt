/*
 * Submits a withdrawal and then refreshes the wallet state. Each request is awaited before the
 * next starts, so the store is fetched only after the apply call succeeds. The store result goes
 * to StoreManager, then a Placeholder event is sent, the callback runs, and an
 * OpenOrderDetailsEvent carries the new order id.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.app.api.addParams
import app.event2.OpenOrderDetailsEvent
import app.event2.Placeholder
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.model3.WalletModel
import app.model3.WithdrawalModel
import store.StoreManager

class WithdrawApplyAction(
    private val callback: () -> Unit,
    private val agentUserId: String,
    private val paymentId: String,
    private val crystal: Int,
    private val pwd: String
) {

    suspend fun invoke(scope: CoroutineScope) {
        val params: BodyRequest.() -> Unit = { buildWithdrawParams(agentUserId, paymentId, crystal, pwd, this) }
        // Each call runs on the IO dispatcher under its own SupervisorJob, so a failure is thrown
        // at await and ends invoke before any later step.
        val model: WithdrawalModel = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            WithdrawalRequest.request(this, "/user_currency/withdraw_apply", null, params)
        }).await()
        val walletModel: WalletModel? = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequestCoroutine<WalletModel>("/user/my_store", null, null)
        }).await()
        StoreManager.update(walletModel)
        sendEvent(Placeholder())
        callback()
        sendEvent(OpenOrderDetailsEvent(model.orderId))
    }

    companion object {
        internal fun buildWithdrawParams(agentUserId: String, paymentId: String, crystal: Int, pwd: String, request: BodyRequest) {
            request.param("agent_user_id", agentUserId)
            addParams("payment_id", paymentId, crystal, "money", request)
            // The password is sent only when non-blank, so an empty or whitespace-only pwd leaves
            // the field out.
            if (pwd.isNotBlank()) {
                request.param("password", pwd)
            }
        }
    }
}
