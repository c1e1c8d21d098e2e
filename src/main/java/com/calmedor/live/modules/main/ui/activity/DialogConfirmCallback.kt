/*
 * Wraps a lambda as a DialogClickListener so that confirming a ConfirmDialog2 runs the lambda with
 * that dialog.
 */
package com.calmedor.live.modules.main.ui.activity

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

class DialogConfirmCallback(
    private val callback: (ConfirmDialog2) -> Unit
) : DialogClickListener {
    override fun onConfirm(dialog: ConfirmDialog2) = callback(dialog)

    /**
     * Cancel keeps the interface's default behaviour.
     */
    override fun onCancel(dialog: ConfirmDialog2) {
        super.onCancel(dialog)
    }
}
