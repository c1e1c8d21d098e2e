/*
 * Confirm handler that sends the red envelope and, in the send callback, dismisses both the
 * confirm dialog and the red envelope dialog.
 */
package com.calmedor.live.modules.gift.dialog

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

internal class RedEnvelopeConfirmListener internal constructor(
    private val redEnvelopeDialog: GiftRedEnvelopeDialog
) : DialogClickListener {
    companion object {
        fun dismissDialogs(confirmDialog: ConfirmDialog2, redEnvelopeDialog: GiftRedEnvelopeDialog) {
            confirmDialog.dismissSafe()
            redEnvelopeDialog.dismissSafe()
        }
    }

    override fun onConfirm(confirmDialog: ConfirmDialog2) {
        // Dismissal happens only inside this callback, so both dialogs stay open unless
        // sendRedEnvelope invokes it.
        redEnvelopeDialog.sendRedEnvelope {
            dismissDialogs(confirmDialog, redEnvelopeDialog)
        }
    }
}
