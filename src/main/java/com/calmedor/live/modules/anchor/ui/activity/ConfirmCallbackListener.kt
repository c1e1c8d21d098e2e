/*
 * Adapts a Kotlin lambda to DialogClickListener, so a confirm click passes the dialog to that
 * lambda.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

private class ConfirmCallbackListener(
  private val callback: (ConfirmDialog2) -> Unit,
) : DialogClickListener {
  override fun onConfirm(dialog: ConfirmDialog2) {
    callback.invoke(dialog)
  }
}
