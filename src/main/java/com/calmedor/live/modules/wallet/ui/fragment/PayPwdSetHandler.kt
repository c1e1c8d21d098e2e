/*
 * Marks the withdrawal fragment's pay password config as having a password once a Sentinel event
 * arrives. If that config is null, nothing changes.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import app.event2.Sentinel
import kotlinx.coroutines.CoroutineScope

object PayPwdSetHandler{
    suspend fun CoroutineScope.handle(
        fragment: WalletWithdrawalFragment,
        event: Sentinel
    ) {
       fragment.payPwdConfig?.hasPwd = 1
    }
}
