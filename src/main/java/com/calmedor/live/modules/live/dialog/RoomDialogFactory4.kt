/*
 * Each read of instance builds a fresh UpMicPayDialog with an empty arguments bundle.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

object RoomDialogFactory4 {

    val instance: UpMicPayDialog
        get() {
            val upMicPayDialog = UpMicPayDialog()
            upMicPayDialog.arguments = bundleOf()
            return upMicPayDialog
        }
}
