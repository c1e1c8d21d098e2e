package com.calmedor.live.modules.live.ui.fragment

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

/** Passes the confirmed dialog to [callback]; cancel keeps the listener's default handling. */
internal class DialogConfirmListener(private val callback: (ConfirmDialog2) -> Unit) : DialogClickListener {
    /**
     * Only confirm is overridden. Cancel falls back to the interface's own handling.
     */
    override fun onConfirm(dialog: ConfirmDialog2) = callback(dialog)
}
