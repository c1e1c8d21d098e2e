/*
 * Adapts a lambda to DialogClickListener: only onConfirm is overridden, and it hands the confirmed
 * ConfirmDialog2 to the callback.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

class ConfirmDialogListener(private val callback: (ConfirmDialog2) -> Unit) : DialogClickListener {
    override fun onConfirm(dialog: ConfirmDialog2) {
        callback(dialog)
    }
}
