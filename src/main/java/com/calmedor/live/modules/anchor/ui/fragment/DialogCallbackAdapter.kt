/*
 * Adapts a Kotlin lambda to DialogClickListener, passing the confirmed dialog straight to the
 * lambda.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

class DialogCallbackAdapter (private val callback: (ConfirmDialog2) -> Unit) : DialogClickListener {
    override fun onConfirm(dialog: ConfirmDialog2) {
        callback.invoke(dialog)
    }
}
