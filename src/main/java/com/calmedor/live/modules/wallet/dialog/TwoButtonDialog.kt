/*
 * Confirmation dialog with cancel and confirm buttons whose tip and content texts are copied from
 * its properties each time it is shown, with null texts shown as empty.
 */
package com.calmedor.live.modules.wallet.dialog

import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.ExchangeConfirmDialogBinding

/**
 * 确认按钮的dialog
 */
internal class TwoButtonDialog : BaseBindingDialog<ExchangeConfirmDialogBinding>(ExchangeConfirmBindingInflater) {

    var leftTips: CharSequence? = null
    var rightTips: CharSequence? = null
    var content: CharSequence? = null
    var callback: (TwoButtonDialog.() -> Unit)? = null

    override fun onCreateDialog() {
        binding?.apply {
            mCancel.setDebouncedOnClickListener {
                dismissSafe()
            }
            mConfirm.setDebouncedOnClickListener {
                // Confirm does not dismiss on its own; the callback runs with the dialog as
                // receiver and can dismiss it itself.
                callback?.invoke(this@TwoButtonDialog)
            }
        }
    }

    override fun onShowDialog() {
        binding?.mLeftTips?.text = leftTips ?: ""
        binding?.mRightTips?.text = rightTips ?: ""
        binding?.mContent?.text = content ?: ""
    }

    override fun onDismissDialog() {
        // The callback is cleared on dismiss, so it must be set again before the dialog is reused.
        this.callback = null
        super.onDismissDialog()
    }

}
