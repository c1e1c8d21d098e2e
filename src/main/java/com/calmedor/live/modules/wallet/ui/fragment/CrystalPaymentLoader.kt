/*
 * Requests the crystal payment channel list for an optional agent user id on the IO dispatcher,
 * suspends until it arrives, and puts the result into the fragment's method list.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import com.drake.brv.utils.models
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class CrystalPaymentLoader(
    private val fragment: WalletWithdrawalFragment,
    private val agentUserId: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 在 IO 线程请求水晶支付方式列表
        val deferred = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                // The request's parent job is a fresh SupervisorJob, not the caller's job, so a
                // failure here does not cancel the caller's scope. The failure is still thrown at
                // await.
                PostChannelList(
                    "/user_currency/crystal_payment_list",
                    null,
                    { param("agent_user_id", agentUserId) },
                )(this)
            }
        )
        val paymentResult = deferred.await()
        // A null result becomes an empty list, which clears the shown methods.
        val list = paymentResult.orEmpty()
        fragment.binding.mMethodList.models = list
    }
}
