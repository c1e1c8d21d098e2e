/*
 * Adapts a lambda to DialogClickListener; onConfirm forwards the dialog, and no other method is
 * overridden here.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

class ConfirmCallbackListenerCopy(
  private val callback: (dialog: ConfirmDialog2) -> Unit,
) : DialogClickListener {
  override fun onConfirm(dialog: ConfirmDialog2) {
    callback(dialog)
  }
}
