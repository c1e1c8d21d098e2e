package com.calmedor.live.modules.guild.ui.activity

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

/**
 * Forwards the dialog's confirm click to [callback]; cancel keeps the interface's default behaviour.
 */
class ConfirmDialogListener(
    private val callback: (ConfirmDialog2) -> Unit
) : DialogClickListener {

    /**
     * Only confirm is forwarded, and the callback gets the same dialog that was clicked.
     */
    override fun onConfirm(dialog: ConfirmDialog2) {
        callback.invoke(dialog)
    }
}
