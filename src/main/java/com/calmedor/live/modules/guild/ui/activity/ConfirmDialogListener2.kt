/*
 * Adapts a one-argument callback into a DialogClickListener for ConfirmDialog2, calling it with
 * the dialog only when the user confirms.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

class ConfirmDialogListener2(private val callback: (ConfirmDialog2) -> Unit) :
	DialogClickListener {
	override fun onCancel(dialog: ConfirmDialog2) {
		// Cancel keeps the interface's default handling.
		super.onCancel(dialog)
	}

	override fun onConfirm(dialog: ConfirmDialog2) {
		callback(dialog)
	}
}
