/*
 * Applies a balance-change event: the session's diamondDuota takes the new balance, or 0.0 when
 * the event has none, and the balance label shows the event's balance formatted with separators.
 */
package com.calmedor.live.modules.agent.ui.activity

import events.BalanceChangedEvent
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.formatAsAmountWithSeparator

internal class BalanceUpdateLambda(private val activity: AgentActivity) {
    fun update(it: BalanceChangedEvent) {
        val balance = it.balance
        UserSession.diamondDuota = balance ?: 0.0
        activity.binding.mBalance.text =
            StringUtils.getString(R.string.diamond_quota, formatAsAmountWithSeparator(it.balance))
    }
}
