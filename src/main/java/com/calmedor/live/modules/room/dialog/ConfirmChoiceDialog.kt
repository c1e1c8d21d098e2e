/*
 * Bottom sheet that reports a choice through its callback, 1 for cancel and 2 for confirm, then
 * dismisses itself. The callback is cleared on dismissal, so the dialog keeps no reference to the
 * caller's lambda afterwards.
 */
package com.calmedor.live.modules.room.dialog

import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ChooseConnectionTypeDialogBinding
import com.calmedor.live.dialog.BaseBottomSheetDialog

class ConfirmChoiceDialog : BaseBottomSheetDialog<ChooseConnectionTypeDialogBinding>(ChooseConnectionTypeDialogBinding::inflate) {

    var callback: ((Int) -> Unit)? = null

    override fun onShowDialog() {
    }

    override fun onDismissDialog() {
        callback = null
        super.onDismissDialog()
    }

    override fun onCreateDialog() {
        binding?.apply {
            mCancel.setDebouncedOnClickListener {
                callback?.invoke(1)
                dismissSafe()
            }

            mConfirm.setDebouncedOnClickListener {
                callback?.invoke(2)
                dismissSafe()
            }
        }
    }
}
