/*
 * Links a confirm dialog to account destruction: confirming calls the activity's destroyAccount
 * with a callback that dismisses the dialog.
 */
package com.calmedor.live.modules.setting.ui.activity

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

internal class DestroyAccountDialogListener(private val activity: DestroyAccountActivity) : DialogClickListener {

    override fun onConfirm(dialog: ConfirmDialog2) {
        activity.destroyAccount { dialog.dismissSafe() }
    }
}
