package com.calmedor.live.modules.live.dialog

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

/** Forwards the confirm click to the callback; cancel keeps the listener's default behaviour. */
internal class CallbackConfirmListener(
    private val callback: Function1<ConfirmDialog2, Unit>,
) : DialogClickListener {

    /**
     * Passes the clicked dialog itself, so the callback acts on that instance.
     */
    override fun onConfirm(dialog: ConfirmDialog2) {
        this.callback.invoke(dialog)
    }
}
