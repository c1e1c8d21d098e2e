/*
 * Adapts a plain function into a DialogClickListener, so each confirm click passes the confirmed
 * dialog straight to the stored callback.
 */
package com.calmedor.live.modules.user.dialog

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

/**
 * 把确认事件交给回调的监听器
 */
class DialogConfirmListener(
    private val callback: (ConfirmDialog2) -> Unit
) : DialogClickListener {

    override fun onConfirm(dialog: ConfirmDialog2) {
        callback(dialog)
    }

}
