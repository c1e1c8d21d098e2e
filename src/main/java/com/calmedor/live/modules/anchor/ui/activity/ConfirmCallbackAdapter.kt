/*
 * Adapts a lambda with a ConfirmDialog2 receiver into a DialogClickListener, running it on the
 * dialog when the user confirms.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

class ConfirmCallbackAdapter(
    private val callback: ConfirmDialog2.() -> Unit
) : DialogClickListener {
    override fun onConfirm(dialog: ConfirmDialog2) = dialog.callback()
}
