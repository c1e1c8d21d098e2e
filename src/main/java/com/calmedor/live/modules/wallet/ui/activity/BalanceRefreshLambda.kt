/*
 * Handles Placeholder events by rewriting the withdrawal screen's balance text from
 * UserSession.crystal through AmountFormatter, and ignores the event and the scope.
 */
package com.calmedor.live.modules.wallet.ui.activity

import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.AmountFormatter
import app.event2.Placeholder
import kotlinx.coroutines.CoroutineScope

class BalanceRefreshLambda(private val activity: WithdrawalActivity) {
    operator fun invoke(coroutineScope: CoroutineScope, event: Placeholder) {
        activity.binding.mBalance.text = AmountFormatter.formatAsAmountWithSeparator(UserSession.crystal)
    }
}
