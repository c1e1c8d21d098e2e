/*
 * Adapts a lambda to DialogClickListener, so onConfirm passes the confirmed ConfirmDialog2
 * straight to the callback.
 */
package com.calmedor.live.modules.room.dialog

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

/**
 * 通用确认/ 取消按钮监听器
 */
class DialogConfirmListener2(private val callback: (ConfirmDialog2) -> Unit) : DialogClickListener {

    override fun onConfirm(dialog: ConfirmDialog2) {
        callback.invoke(dialog)
    }

}
