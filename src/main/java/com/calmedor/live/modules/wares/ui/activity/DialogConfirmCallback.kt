/*
 * Adapts a Kotlin lambda to DialogClickListener, passing the confirmed dialog straight to it.
 */
package com.calmedor.live.modules.wares.ui.activity

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

class DialogConfirmCallback(
    private val callback: (ConfirmDialog2) -> Unit,
) : DialogClickListener {
    override fun onConfirm(dialog: ConfirmDialog2) {
        callback.invoke(dialog)
    }
}
