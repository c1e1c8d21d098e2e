/*
 * Sets hasPwd to 1 on the fragment's payPwdConfig, doing nothing while that config is null.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import app.event2.Sentinel
import kotlinx.coroutines.CoroutineScope

class SetPayPwdFlagAction(private val fragment: WithdrawalFragment) {

    suspend fun invoke(scope: CoroutineScope, event: Sentinel) {
        fragment.payPwdConfig?.hasPwd = 1
    }
}
