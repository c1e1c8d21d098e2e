/*
 * Adapts a lambda to DialogClickListener, so confirming a ConfirmDialog2 hands that dialog
 * straight to the callback.
 */
package com.calmedor.live.modules.main.dialog

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

class DialogConfirmListener(private val callback: (ConfirmDialog2) -> Unit): DialogClickListener {
    override fun onConfirm(dialog: ConfirmDialog2) = callback.invoke(dialog)
}
