/*
 * Inflates the withdrawal confirm dialog binding, passing the inflater, parent and attach flag
 * straight through, for use where a binding factory function is expected.
 */
package com.calmedor.live.modules.wallet.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogWithdrawalConfirmBinding

/**
 * Inflates DialogWithdrawalConfirmBinding.
 */
object WithdrawalConfirmInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogWithdrawalConfirmBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogWithdrawalConfirmBinding {
        return DialogWithdrawalConfirmBinding.inflate(p1, p2, p3)
    }
}
