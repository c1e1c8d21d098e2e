/*
 * Function-object form of AgentBalanceDialogBinding.inflate that passes the inflater, parent and
 * attach flag straight through, for use where a three-argument inflate function is expected.
 */
package com.calmedor.live.modules.agent.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.AgentBalanceDialogBinding

object BalanceBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, AgentBalanceDialogBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): AgentBalanceDialogBinding {
        return AgentBalanceDialogBinding.inflate(inflater, parent, attach)
    }
}
