/*
 * Collects an amount to exchange from the invite balance and checks it against balance before
 * sending the request through exchangeToDiamond inside scopeDialog. The caller sets balance before
 * showing the dialog. onCreateDialog installs the input filter and the click handlers, while
 * onShowDialog does nothing.
 */
package com.calmedor.live.modules.invite.dialog

import android.text.InputFilter
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.NumberRangeInputFilter
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.InviteBalanceDialogBinding
import app.event3.ToastEvent

class ExchangeDialog : BaseBindingDialog<InviteBalanceDialogBinding>(
    bindingInflater = BalanceBindingInflater
) {

    var callback: ((amount: Double) -> Unit)? = null
    var balance: Double? = null

    override fun onCreateDialog() {
        binding?.apply {
            mAmount.filters = arrayOf<InputFilter>(NumberRangeInputFilter(1, 99999999))

            mAmountLayout.setDebouncedOnClickListener(action = { this.onAmountLayoutClicked() })
            mCancel.setDebouncedOnClickListener(action = { this@ExchangeDialog.onCancelClicked() })
            mConfirm.setDebouncedOnClickListener(action = { this.onConfirmClicked() })
        }
    }

    override fun onShowDialog() {

    }

    private fun InviteBalanceDialogBinding.onConfirmClicked() {
        val amount = mAmount.text.toString().trim()
        if (amount.isBlank()) {
            sendEvent(ToastEvent(R.string.please_input))
            return
        }
        // Text that does not parse becomes 0.0 and then goes through the balance check like any
        // other number.
        val value = amount.toDoubleOrNull() ?: 0.0
        // With a balance of 50.0, an input of 80 fails the check and shows insufficient_balance,
        // while 50 passes; an unset balance also shows insufficient_balance.
        balance?.let { balance ->
            if (balance < value) {
                sendEvent(ToastEvent(R.string.insufficient_balance))
                return
            }
            exchange(value)
        } ?: sendEvent(ToastEvent(R.string.insufficient_balance))
    }

    private fun onCancelClicked() {
        dismissSafe()
    }

    private fun InviteBalanceDialogBinding.onAmountLayoutClicked() {
        val amount = mAmount.text.toString().trim()
        // Focuses the field, puts the caret after the current text and opens the soft keyboard, so
        // tapping anywhere in the layout edits the amount.
        mAmount.requestFocus()
        mAmount.setSelection(amount.length)
        KeyboardUtils.showSoftInput(mAmount)
    }

    override fun onDismissDialog() {
        // Drops the callback before the base dismiss handling, so the dialog keeps no reference to
        // the caller afterwards.
        callback = null
        super.onDismissDialog()
    }

    private fun exchange(amount: Double) {
        scopeDialog {
            exchangeToDiamond(this, amount)
        }
    }
}
