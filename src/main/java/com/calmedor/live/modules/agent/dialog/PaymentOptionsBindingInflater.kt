/*
 * Function-object form of AgentPaymentOptionsBinding.inflate that forwards the inflater, parent
 * and attach flag unchanged, matching the inflate reference used by the payment options dialog.
 */
package com.calmedor.live.modules.agent.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.AgentPaymentOptionsBinding

object PaymentOptionsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, AgentPaymentOptionsBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): AgentPaymentOptionsBinding {
        return AgentPaymentOptionsBinding.inflate(inflater, parent, attach)
    }
}
