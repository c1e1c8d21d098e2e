/*
 * Adapts a Kotlin lambda to DialogClickListener, passing the confirmed ConfirmDialog2 straight to
 * the lambda when confirm fires.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

class DialogConfirmCallback(
    private val callback: (ConfirmDialog2) -> Unit
) :
    DialogClickListener {
    override fun onConfirm(dialog: ConfirmDialog2) {
        callback(dialog)
    }
}
