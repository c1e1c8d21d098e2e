/*
 * Adapts a plain lambda to the dialog click listener, so confirming a dialog runs it.
 */
package com.calmedor.live.modules.live.dialog

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

class ConfirmDialogListener(private val callback:(ConfirmDialog2) -> Unit): DialogClickListener {
    override fun onConfirm(dialog: ConfirmDialog2) {
        // dismissSafe is called before the callback, so the callback runs after dismissal was
        // requested.
        dialog.dismissSafe()
        callback.invoke(dialog)
    }
}
