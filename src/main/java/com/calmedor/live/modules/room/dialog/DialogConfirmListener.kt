/*
 * Adapts a lambda to DialogClickListener by passing each confirm click, with its dialog, to that
 * lambda.
 */
package com.calmedor.live.modules.room.dialog

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

internal class DialogConfirmListener(private val callback: (ConfirmDialog2) -> Unit) :
    DialogClickListener {
    override fun onConfirm(dialog: ConfirmDialog2) {
        callback(dialog)
    }
}
